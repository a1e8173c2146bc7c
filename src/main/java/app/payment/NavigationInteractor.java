package app.payment;

/**
 * Navigation use case of the payment screens: it moves between screens through the shared
 * navigator (DependencyFactory kind 1).
 */
public final class NavigationInteractor {
    public final PaymentScreenNavigator navigator;

    public NavigationInteractor(PaymentScreenNavigator navigator) {
        this.navigator = navigator;
    }
}
