package app.payment;

/**
 * Holds one PaymentData as data; no logic of its own.
 */
public final class PaymentDataHolder {
    public final PaymentData data;

    public PaymentDataHolder(PaymentData paymentData) {
        this.data = paymentData;
    }
}
