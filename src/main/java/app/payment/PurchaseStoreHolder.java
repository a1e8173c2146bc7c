/*
 * Holds one non-null PurchaseStore; getClass() rejects null at construction.
 */
package app.payment;

public final class PurchaseStoreHolder {
    public final PurchaseStore store;

    public PurchaseStoreHolder(PurchaseStore purchaseStore) {
        purchaseStore.getClass();
        this.store = purchaseStore;
    }
}
