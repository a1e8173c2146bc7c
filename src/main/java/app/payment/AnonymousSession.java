package app.payment;

/**
 * An anonymous session as the token reply gives it: the session settings and the local user id
 * to keep for the next request.
 */
public final class AnonymousSession {
    public final PaymentSettings session;
    public final String userId;

    public AnonymousSession(PaymentSettings session, String userId) {
        session.getClass();
        userId.getClass();
        this.session = session;
        this.userId = userId;
    }
}
