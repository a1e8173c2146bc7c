package app.payment;

/**
 * Holds one navigator, stored once by the constructor and never reassigned.
 */
public final class SettingsHolder {

    public final PaymentScreenNavigator navigator;

    public SettingsHolder(PaymentScreenNavigator navigatorFactory) {
        this.navigator = navigatorFactory;
    }
}
