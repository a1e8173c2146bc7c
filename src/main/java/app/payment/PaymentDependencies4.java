package app.payment;

/**
 * Keeps the payment interactor and its config together; both fields are final.
 */
public final class PaymentDependencies4 {
    public final PaymentInteractor service;

    public final PaymentConfig config;

    public PaymentDependencies4(PaymentInteractor service, PaymentConfig config) {
        super();
        this.service = service;
        this.config = config;
    }
}
