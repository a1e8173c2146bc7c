package app.payment;

/**
 * Reads the purchase facts kept in the PurchaseStore (DependencyFactory's default branch, bound
 * as kind 29). PaymentInteractor receives it.
 */
public final class PurchaseInfoReader {
    public final PurchaseStore purchaseStore;

    public PurchaseInfoReader(PurchaseStore purchaseStore) {
        this.purchaseStore = purchaseStore;
    }
}
