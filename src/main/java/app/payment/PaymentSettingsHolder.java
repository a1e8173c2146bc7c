package app.payment;

/**
 * The export is required; a null argument fails in the constructor.
 */
public final class PaymentSettingsHolder {
    public final PendingArchiveExport settings;

    public PaymentSettingsHolder(PendingArchiveExport pendingArchiveExport) {
        pendingArchiveExport.getClass();
        this.settings = pendingArchiveExport;
    }
}
