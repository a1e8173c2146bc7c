package app.payment;

/**
 * Holds one PaymentScreenNavigator as resources; no logic of its own.
 */
public final class ResourceHolder {
    public final PaymentScreenNavigator resources;

    public ResourceHolder(PaymentScreenNavigator paymentScreenNavigator) {
        this.resources = paymentScreenNavigator;
    }
}
