package app.payment;

/**
 * What the payment-extras request needs: the device-location data and the request executor.
 */
public final class PaymentConnection {
    public final ApiRequestData requestData;
    public final RequestExecutor executor;

    public PaymentConnection(ApiRequestData requestData, RequestExecutor executor) {
        this.requestData = requestData;
        this.executor = executor;
    }
}
