package app.payment;

/**
 * Holds the settings that the success redirect of a payment page needs, as PaymentSettingsHolder
 * does for the fail redirect. The settings are required.
 */
public final class UrlSettingsHolder {
    public final PaymentSettings settings;
    // settings under the name the saved-card screen null-checks it by.
    public final PaymentSettings provider;

    public UrlSettingsHolder(PaymentSettings settings) {
        settings.getClass();
        this.settings = settings;
        this.provider = settings;
    }
}
