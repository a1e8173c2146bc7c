package app.payment;

/**
 * Loads the payment methods: the payment parameters, the store-link launcher and the mapper of
 * the methods (DependencyFactory kind 12).
 */
public final class PaymentMethodLoader {
    public final PaymentParamsProvider interactor;
    public final AuthLauncher config;
    public final PaymentMethodMapper methodMapper;

    public PaymentMethodLoader(PaymentParamsProvider interactor, AuthLauncher config, PaymentMethodMapper methodMapper) {
        this.interactor = interactor;
        this.config = config;
        this.methodMapper = methodMapper;
    }
}
