package app.payment;

/**
 * Wraps a PaymentScreenNavigator so it can be passed as one dependency.
 */
public final class NavigatorHolder {
    public final PaymentScreenNavigator navigator;

    // The same navigator, under the names the result senders read it by.
    public final PaymentScreenNavigator channel;
    public final PaymentScreenNavigator listener;
    // The same navigator as the subscription-update sheet's client (PurchaseEventHandler).
    public final PaymentScreenNavigator client;

    public NavigatorHolder(PaymentScreenNavigator navigator) {
        this.navigator = navigator;
        this.channel = navigator;
        this.listener = navigator;
        this.client = navigator;
        this.subject = navigator;
    }

    // And under the name the mobile-phone payment screen posts its result on.
    public final PaymentScreenNavigator subject;
}
