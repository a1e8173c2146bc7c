/*
 * Holds a consent API client together with its PspConsentMapper; the constructor rejects a null
 * for either.
 */
package app.payment;

public final class PaymentDependencies2 {
    public final PspConsentMapper settings;
    public final ConsentApi client;

    public PaymentDependencies2(ConsentApi paymentClient, PspConsentMapper paymentSettings) {
        paymentClient.getClass();
        paymentSettings.getClass();
        this.client = paymentClient;
        this.settings = paymentSettings;
    }
}
