package app.payment;

/** Commands the SBP-binding payment screen sends to the payment status. */
public enum PaymentCommand {
    // The payment continues outside the sheet; the status screen follows it.
    PROCEED
}
