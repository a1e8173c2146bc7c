package app.payment;

/**
 * The export is required; a null argument fails in the constructor.
 */
public final class PaymentSettingsHolder {
    public final PaymentSettings settings;
    // The same settings, under the name the redirect checks read them by.
    public final PaymentSettings config;
    // And under the name the saved-card screen null-checks it by.
    public final PaymentSettings provider;

    public PaymentSettingsHolder(PaymentSettings pendingArchiveExport) {
        pendingArchiveExport.getClass();
        this.settings = pendingArchiveExport;
        this.config = pendingArchiveExport;
        this.provider = pendingArchiveExport;
    }
}
