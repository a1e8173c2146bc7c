package app.payment;

/**
 * The navigation events of the purchase flow, sent through the shared navigator (DependencyFactory
 * kind 20). PurchaseFlow receives it.
 */
public final class NavigationEvents {
    public final PaymentScreenNavigator navigator;

    public NavigationEvents(PaymentScreenNavigator navigator) {
        this.navigator = navigator;
    }
}
