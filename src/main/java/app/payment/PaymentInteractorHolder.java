package app.payment;

public final class PaymentInteractorHolder {
    public final PaymentInteractor interactor;
    public final PaymentConfig config;

    /**
     * Both arguments are required, and getClass() throws NullPointerException on null.
     */
    public PaymentInteractorHolder(PaymentInteractor paymentInteractor, PaymentConfig paymentConfig) {
        paymentInteractor.getClass();
        paymentConfig.getClass();
        this.interactor = paymentInteractor;
        this.config = paymentConfig;
    }
}
