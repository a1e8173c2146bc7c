package app.payment;

/**
 * Both arguments must be non-null, or construction throws NullPointerException.
 */
public final class ServiceHolder {
    public final PayDataSource first;
    public final PurchaseStore second;
    // The same store under the name the token exchange reads it by.
    public final PurchaseStore purchaseStore;

    public ServiceHolder(PayDataSource dataSource, PurchaseStore purchaseStore) {
        dataSource.getClass();
        purchaseStore.getClass();
        this.first = dataSource;
        this.second = purchaseStore;
        this.purchaseStore = purchaseStore;
    }

    // ModuleFactory kind 3 passes the web-session source as a ServiceConfig.
    public ServiceHolder(ServiceConfig config, PurchaseStore purchaseStore) {
        this(new PayDataSource(config.errorReporter), purchaseStore);
    }
}
