package app.payment;

/** The current active purchase, or null while no purchase is started. */
public final class ActivePurchaseState {
    public volatile ActivePurchase activePurchase;
    // The same purchase under the names other readers use (ResultHolder's chains: `.purchase`,
    // `.value`). Write through set() so that all three names stay equal.
    public volatile ActivePurchase purchase;
    public volatile ActivePurchase value;

    public final void set(ActivePurchase activePurchase) {
        this.activePurchase = activePurchase;
        this.purchase = activePurchase;
        this.value = activePurchase;
    }
}
