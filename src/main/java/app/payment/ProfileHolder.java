package app.payment;

/**
 * The signed-in user of the current payment session, as the purchase sheet shows it in its user
 * block. The session is the config the store holds in its selection (see UrlResolver2).
 */
public final class ProfileHolder {
    public final PurchaseStore store;

    public ProfileHolder(PurchaseStore store) {
        store.getClass();
        this.store = store;
    }

    /** The session's user profile; null without a session or for a session that has no user. */
    public final UserProfile current() {
        Object session = this.store.selection.ref.get();
        return session instanceof WebPaymentConfig ? ((WebPaymentConfig) session).user : null;
    }
}
