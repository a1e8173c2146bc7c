package app.payment;

/**
 * Here config holds a PaymentInteractor and executor holds a PaymentConfig.
 */
public final class RequestDependencies {
    public final PaymentInteractor config;
    public final PaymentConfig executor;

    public RequestDependencies(PaymentInteractor paymentInteractor, PaymentConfig paymentConfig) {
        this.config = paymentInteractor;
        this.executor = paymentConfig;
    }
}
