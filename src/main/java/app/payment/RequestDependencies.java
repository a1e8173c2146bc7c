package app.payment;

/**
 * Here config holds the analytics params and executor the event sender.
 */
public final class RequestDependencies {
    public final PaymentParamsProvider config;
    public final AuthLauncher executor;

    public RequestDependencies(PaymentParamsProvider paymentInteractor, AuthLauncher paymentConfig) {
        this.config = paymentInteractor;
        this.executor = paymentConfig;
    }
}
