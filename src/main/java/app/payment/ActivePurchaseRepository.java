package app.payment;

/** Keeps the state that holds the active purchase. */
public final class ActivePurchaseRepository {
    public final ActivePurchaseState state = new ActivePurchaseState();
    // The state under the name the pay sheet's cancel listener reads it by.
    public final ActivePurchaseState holder = this.state;

    // Starting a purchase replaces the previous one; clearing it ends the purchase.
    public final void setActivePurchase(ActivePurchase activePurchase) {
        this.state.set(activePurchase);
    }
}
