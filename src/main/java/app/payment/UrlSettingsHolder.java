package app.payment;

/**
 * Holds the settings that the success redirect of a payment page needs, as PaymentSettingsHolder
 * does for the fail redirect. The settings are required.
 */
public final class UrlSettingsHolder {
    public final PaymentSettings settings;

    public UrlSettingsHolder(PaymentSettings settings) {
        settings.getClass();
        this.settings = settings;
    }
}
