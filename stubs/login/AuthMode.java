package login;

/** Stand-in for the sign-in SDK's login type. */
public enum AuthMode {
    NATIVE
}
