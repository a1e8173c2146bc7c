package app.payment;

/**
 * ServiceFactory2 kind 12: the payment screen navigator as the screens that hold this wrapper reach it.
 */
public final class ScreenNavigator2 {
    public final PaymentScreenNavigator navigator;

    public ScreenNavigator2(PaymentScreenNavigator navigator) {
        navigator.getClass();
        this.navigator = navigator;
    }
}
