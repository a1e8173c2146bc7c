package app.payment;

/**
 * The product purchase record the pay sheet works on, or null while none is loaded. The same value
 * is kept under the three names its readers use (`value`, `purchase`, `record`); write it only
 * through set() so that they stay equal.
 */
public final class ProductPurchaseSlot {
    public volatile PurchaseRecord value;
    public volatile PurchaseRecord purchase;
    public volatile PurchaseRecord record;

    public final void set(PurchaseRecord purchaseRecord) {
        this.value = purchaseRecord;
        this.purchase = purchaseRecord;
        this.record = purchaseRecord;
    }
}
