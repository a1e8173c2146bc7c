package app.payment;

/**
 * Wraps a PaymentScreenNavigator so it can be passed as one dependency.
 */
public final class NavigatorHolder {
    public final PaymentScreenNavigator navigator;

    public NavigatorHolder(PaymentScreenNavigator navigator) {
        this.navigator = navigator;
    }
}
