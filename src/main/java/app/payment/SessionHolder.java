package app.payment;

/**
 * Holds one PurchaseSession whose reference cannot change after construction.
 */
public final class SessionHolder {
    public final PurchaseSession state;

    public SessionHolder(PurchaseSession state) {
        this.state = state;
    }

    // The request executor and the service holder when built by ProviderFactory kind 5, which
    // gives no session, so state is then null.
    public RequestExecutor executor;
    public ServiceHolder2 serviceHolder;

    public SessionHolder(RequestExecutor executor, ServiceHolder2 serviceHolder) {
        this.state = null;
        this.executor = executor;
        this.serviceHolder = serviceHolder;
    }

    // DependencyFactory kind 11 builds it over the navigator; state is then null.
    public PaymentScreenNavigator navigator;

    public SessionHolder(PaymentScreenNavigator navigator) {
        this.state = null;
        this.navigator = navigator;
    }
}
