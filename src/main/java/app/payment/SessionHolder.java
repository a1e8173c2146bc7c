package app.payment;

/**
 * Holds one PurchaseSession whose reference cannot change after construction.
 */
public final class SessionHolder {
    public final PurchaseSession state;

    public SessionHolder(PurchaseSession state) {
        this.state = state;
    }
}
