/*
 * Holds a non-null PaymentParamsProvider and AuthLauncher together; the field named config holds
 * the AuthLauncher.
 */
package app.payment;

public final class PaymentInteractorHolder {
    public final PaymentParamsProvider interactor;
    public final AuthLauncher config;

    public PaymentInteractorHolder(PaymentParamsProvider paymentInteractor, AuthLauncher paymentConfig) {
        paymentInteractor.getClass();
        paymentConfig.getClass();
        this.interactor = paymentInteractor;
        this.config = paymentConfig;
    }
}
