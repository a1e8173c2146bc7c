package app.payment;

/**
 * Keeps the payment state of the purchase in progress; one per PaymentComponent
 * (paymentStateStore), written through StateSetter.
 */
public final class PaymentStateStore {
    public final PaymentStoreState state = new PaymentStoreState();
}
