package app.payment;

/**
 * Access to the product purchase of the purchase in progress (see ProductPurchaseStore).
 */
public final class ProductPurchaseInteractor {
    public final ProductPurchaseStore repository;

    public ProductPurchaseInteractor(ProductPurchaseStore repository) {
        repository.getClass();
        this.repository = repository;
    }
}
