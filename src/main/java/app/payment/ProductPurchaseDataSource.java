package app.payment;

/**
 * Where the purchase sheet requests the purchases started without a preferred purchase type: the
 * executor of the purchase repository's services (PurchaseCreationViewModel calls its
 * createRequest).
 */
public final class ProductPurchaseDataSource {
    public final RequestExecutor executor;

    public ProductPurchaseDataSource(RequestExecutor executor) {
        executor.getClass();
        this.executor = executor;
    }
}
