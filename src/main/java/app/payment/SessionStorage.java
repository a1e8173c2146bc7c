package app.payment;

/**
 * The session storage part of PaymentDependencyBundle. No caller reads a member of it yet.
 */
public final class SessionStorage {
    public SessionStorage() {
    }
}
