package app.payment;

/**
 * Reads the web payment session (WebPaymentConfig) that the purchase flow keeps in
 * PurchaseStore.selection: the signed-in user and the white-label flag. Before a session is
 * loaded there is no user and white-label mode is off.
 */
public final class WebSessionSource {
    public final PurchaseStore store;

    public WebSessionSource(PurchaseStore store) {
        store.getClass();
        this.store = store;
    }

    public final WebPaymentConfig session() {
        Object current = this.store.selection.ref.get();
        return current instanceof WebPaymentConfig ? (WebPaymentConfig) current : null;
    }

    public final UserProfile user() {
        WebPaymentConfig session = session();
        return session != null ? session.user : null;
    }

    public final boolean whiteLabelEnabled() {
        WebPaymentConfig session = session();
        return session != null && session.whiteLabelEnabled;
    }
}
