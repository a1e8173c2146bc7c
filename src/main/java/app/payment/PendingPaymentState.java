package app.payment;

/**
 * The payment that has left the app (bank app, browser) and may come back through the deep link,
 * or null when none is pending.
 */
public final class PendingPaymentState {
    public volatile PaymentType pending;
}
