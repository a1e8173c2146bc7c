package auth;

/** Stand-in for the sign-in SDK's result when the user left the sign-in. */
public final class Cancelled implements AuthResult {
    public static final Cancelled INSTANCE = new Cancelled();

    private Cancelled() {
    }
}
