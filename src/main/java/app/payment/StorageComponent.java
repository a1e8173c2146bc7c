package app.payment;

/** Where the payment-extras reply's discount is cached (PaymentSheetLambda kind 26). */
public final class StorageComponent {
    public final CacheHolder cacheHolder;

    public StorageComponent(CacheHolder cacheHolder) {
        this.cacheHolder = cacheHolder;
    }
}
