package app.payment;

/**
 * The acknowledgement part PurchaseStarter keeps as settings: the AcknowledgementHandler (session
 * pair and state mapper) that the set-acknowledgement action reads.
 */
public interface SettingsProvider {
}
