package app.payment;

/**
 * The purchase sheet's event tracker under the name the factories build and read it by; the events
 * themselves are PaymentAnalytics'.
 */
public final class PaymentCoordinator extends PaymentAnalytics {
    public PaymentCoordinator(PaymentParamsProvider params, AuthLauncher tracker) {
        super(params, tracker);
    }
}
