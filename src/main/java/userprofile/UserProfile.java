package userprofile;

/**
 * The store app's answer that a user is signed in there; the profile's details are not kept.
 */
public final class UserProfile {
    public UserProfile() {
    }
}
