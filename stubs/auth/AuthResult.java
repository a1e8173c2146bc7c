package auth;

/** Stand-in for the sign-in SDK's result of one sign-in: success, failure or cancelled. */
public interface AuthResult {
}
