package app.payment;

/** Commands the ERIP payment screen sends to the payment status. */
public enum EripCommand {
    // The ERIP page was opened; the status screen follows the payment.
    PROCEED
}
