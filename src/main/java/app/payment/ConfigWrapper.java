/*
 * Holds one PurchaseStore; a null store fails at construction through getClass().
 */
package app.payment;

public final class ConfigWrapper {
    public final PurchaseStore source;

    public ConfigWrapper(PurchaseStore purchaseStore) {
        purchaseStore.getClass();
        this.source = purchaseStore;
    }
}
