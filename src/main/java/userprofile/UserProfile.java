package userprofile;

/**
 * The store app's answer that a user is signed in there, with the name that its profile gives.
 */
public final class UserProfile {
    public final String name;

    public UserProfile(String name) {
        this.name = name;
    }
}
