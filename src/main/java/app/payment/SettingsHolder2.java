/*
 * Wraps one PaymentScreenNavigator as settings and rejects null with a NullPointerException whose
 * message is settings.
 */
package app.payment;

public final class SettingsHolder2 {
    public final PaymentScreenNavigator settings;

    public SettingsHolder2(PaymentScreenNavigator settings) {
        if (settings == null) throw new NullPointerException("settings");
        this.settings = settings;
    }
}
