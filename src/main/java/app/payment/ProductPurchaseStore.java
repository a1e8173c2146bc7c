package app.payment;

/**
 * Keeps the loaded product purchase (PurchaseRecord) of the purchase in progress; one per process
 * (SHARED, which PaymentComponent's productPurchaseStore gives). Every field is the same slot,
 * under the names the holders' readers use: PurchaseHolder `repository.productPurchase`,
 * ProductPurchaseInteractor `repository.cache`, PurchaseStateHolder `store.snapshot`,
 * BillingClient `holder.current`, PaySheetRepository `state.paySheet`, PurchaseStore
 * `session.purchase`.
 */
public final class ProductPurchaseStore {
    // There is one purchase in progress per process (as there is one PaymentComponent.instance),
    // so every holder, PurchaseStore.session included, shares this store.
    public static final ProductPurchaseStore SHARED = new ProductPurchaseStore();

    public final ProductPurchaseSlot productPurchase = new ProductPurchaseSlot();
    public final ProductPurchaseSlot cache = productPurchase;
    public final ProductPurchaseSlot snapshot = productPurchase;
    public final ProductPurchaseSlot current = productPurchase;
    public final ProductPurchaseSlot paySheet = productPurchase;
    public final ProductPurchaseSlot purchase = productPurchase;
    // ReceiptViewModel's readers: store.state.payment.
    public final ProductPurchaseSlot payment = productPurchase;

    // Stores the record once the purchase is loaded; null clears it when the purchase ends.
    public final void setProductPurchase(PurchaseRecord purchaseRecord) {
        this.productPurchase.set(purchaseRecord);
    }

    public final PurchaseRecord getProductPurchase() {
        return this.productPurchase.value;
    }
}
