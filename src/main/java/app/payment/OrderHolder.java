package app.payment;

/**
 * The order requests' part: the request executor they run on (ProviderFactory kind 18).
 */
public final class OrderHolder {
    public final RequestExecutor executor;

    public OrderHolder(RequestExecutor executor) {
        this.executor = executor;
    }
}
