package app.payment;

/**
 * ModuleFactory kind 15: moves between the payment screens through the shared navigator, like
 * NavigationInteractor.
 */
public final class NavigationHandler {
    public final PaymentScreenNavigator navigator;

    public NavigationHandler(PaymentScreenNavigator navigator) {
        navigator.getClass();
        this.navigator = navigator;
    }
}
