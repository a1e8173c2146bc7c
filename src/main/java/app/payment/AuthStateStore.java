package app.payment;

/**
 * Store for the sign-in state, built by ObjectFactory kind 10. The code reads no members of it.
 */
public final class AuthStateStore {
}
