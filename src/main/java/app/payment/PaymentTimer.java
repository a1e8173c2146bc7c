package app.payment;

/**
 * The purchase flow's timer, one per component; PurchaseFlow receives it. No caller reads a
 * member of it yet.
 */
public final class PaymentTimer {
    public PaymentTimer() {
    }
}
