package app.payment;

/**
 * Both arguments must be non-null, or construction throws NullPointerException.
 */
public final class ServiceHolder {
    public final PayDataSource first;
    public final PurchaseStore second;

    public ServiceHolder(PayDataSource dataSource, PurchaseStore purchaseStore) {
        dataSource.getClass();
        purchaseStore.getClass();
        this.first = dataSource;
        this.second = purchaseStore;
    }
}
