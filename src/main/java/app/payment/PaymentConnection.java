package app.payment;

/**
 * What the payment-extras request needs: the device-location data and the request executor.
 */
public final class PaymentConnection {
    public final ApiRequestData requestData;
    public final RequestExecutor executor;

    // Set only by the four-part constructor (ProviderFactory kind 4); null otherwise.
    public final EventBusHolder connectionListener;
    public final NetworkComponent connectionMonitor;

    public PaymentConnection(ApiRequestData requestData, RequestExecutor executor) {
        this(executor, requestData, null, null);
    }

    public PaymentConnection(RequestExecutor executor, ApiRequestData requestData, EventBusHolder connectionListener, NetworkComponent connectionMonitor) {
        this.requestData = requestData;
        this.executor = executor;
        this.connectionListener = connectionListener;
        this.connectionMonitor = connectionMonitor;
    }
}
