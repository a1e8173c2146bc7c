package app.payment;

/**
 * Routes the payment flow's results to screens through the shared navigator (DependencyFactory
 * kind 16).
 */
public final class ScreenRouter {
    public final PaymentScreenNavigator navigator;

    public ScreenRouter(PaymentScreenNavigator navigator) {
        this.navigator = navigator;
    }
}
