package app.payment;

/**
 * Access to the product purchase of the purchase in progress (see ProductPurchaseStore).
 */
public final class PurchaseHolder {
    public final ProductPurchaseStore repository;
    // The same store under the name the receipt screen reads it by (ReceiptViewModel.store).
    public final ProductPurchaseStore state;

    public PurchaseHolder(ProductPurchaseStore repository) {
        repository.getClass();
        this.repository = repository;
        this.state = repository;
    }
}
