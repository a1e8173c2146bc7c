package app.payment;

/**
 * Starts a payment from the payment parameters and the store-link launcher (DependencyFactory
 * kind 3). PurchaseFlow receives it.
 */
public final class PaymentLauncher {
    public final PaymentParamsProvider interactor;
    public final AuthLauncher config;

    public PaymentLauncher(PaymentParamsProvider interactor, AuthLauncher config) {
        this.interactor = interactor;
        this.config = config;
    }
}
