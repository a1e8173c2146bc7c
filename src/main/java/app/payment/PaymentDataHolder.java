package app.payment;

/**
 * Holds one PaymentData as data; no logic of its own.
 */
public final class PaymentDataHolder {
    public final PaymentData data;
    // The same data under the name the purchase starter stores the request through.
    public final PurchaseRequestStore requestStore;

    public PaymentDataHolder(PaymentData paymentData) {
        this.data = paymentData;
        this.requestStore = paymentData;
    }
}
