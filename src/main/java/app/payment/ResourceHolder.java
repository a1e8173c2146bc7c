package app.payment;

/**
 * Holds one PaymentScreenNavigator as resources; no logic of its own.
 */
public final class ResourceHolder {
    public final PaymentScreenNavigator resources;

    public ResourceHolder(PaymentScreenNavigator paymentScreenNavigator) {
        this.resources = paymentScreenNavigator;
        this.channel = paymentScreenNavigator;
        this.navigator = paymentScreenNavigator;
    }

    // The same navigator under the name the SBP-binding view model publishes its result on.
    public final PaymentScreenNavigator channel;
    // The same navigator under the name the SBP-binding result handler reads it by.
    public final PaymentScreenNavigator navigator;
}
