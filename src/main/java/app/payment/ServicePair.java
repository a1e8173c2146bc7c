package app.payment;

/**
 * Keeps an interactor and its config together, storing both references as given.
 */
public final class ServicePair {

    public final PaymentInteractor interactor;

    public final PaymentConfig config;

    public ServicePair(PaymentInteractor paymentInteractor, PaymentConfig paymentConfig) {
        this.interactor = paymentInteractor;
        this.config = paymentConfig;
    }
}
