package app.payment;

/**
 * Holds one navigator, stored once by the constructor and never reassigned.
 */
public final class SettingsHolder {

    public final PaymentScreenNavigator navigator;
    // The same navigator under the name the sheet's payment callbacks (PurchaseResultFunction) use.
    public final PaymentScreenNavigator opener;

    public SettingsHolder(PaymentScreenNavigator navigatorFactory) {
        this.navigator = navigatorFactory;
        this.opener = navigatorFactory;
    }
}
