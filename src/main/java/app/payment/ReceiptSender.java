package app.payment;

/**
 * Sends a purchase's receipt to an e-mail: PaymentTask kind 3, run with this as its source, builds
 * the request to v1/monetization/api/receipt/send.
 */
public final class ReceiptSender {
}
