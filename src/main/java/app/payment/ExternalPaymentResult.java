package app.payment;

/**
 * Outcome of checking a purchase paid outside the sheet (bank app, browser): ConfirmedPurchase,
 * PendingPurchase or ExternalPaymentRejected.
 */
public interface ExternalPaymentResult {}
