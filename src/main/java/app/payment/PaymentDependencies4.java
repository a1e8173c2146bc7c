/*
 * Pairs a PaymentParamsProvider with an AuthLauncher in two final fields set once by the
 * constructor.
 */
package app.payment;

public final class PaymentDependencies4 {
    public final PaymentParamsProvider service;

    public final AuthLauncher config;

    public PaymentDependencies4(PaymentParamsProvider service, AuthLauncher config) {
        super();
        this.service = service;
        this.config = config;
    }
}
