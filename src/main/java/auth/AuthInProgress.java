/*
 * Stateless AuthResult with one shared INSTANCE, so callers can compare it by reference.
 */
package auth;

public final class AuthInProgress implements AuthResult {
    public static final AuthInProgress INSTANCE = new AuthInProgress();
}
