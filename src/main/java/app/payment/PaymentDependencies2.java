package app.payment;

public final class PaymentDependencies2 {
    public final PaymentSettings settings;
    public final PaymentClient client;

    /**
     * Both arguments are required, and a null one throws NullPointerException during construction.
     */
    public PaymentDependencies2(PaymentClient paymentClient, PaymentSettings paymentSettings) {
        paymentClient.getClass();
        paymentSettings.getClass();
        this.client = paymentClient;
        this.settings = paymentSettings;
    }
}
