/*
 * Bundles a PaymentParamsProvider and an AuthLauncher, both fixed at construction, so they travel
 * as one value.
 */
package app.payment;

public final class ServicePair {

    public final PaymentParamsProvider service;

    public final AuthLauncher dispatcher;

    public ServicePair(PaymentParamsProvider paymentInteractor, AuthLauncher paymentConfig) {
        this.service = paymentInteractor;
        this.dispatcher = paymentConfig;
    }
}
