package app.payment;

public final class PaymentRequestPair {
    public final PurchaseParser paymentSource;
    public final PurchaseSession session;

    /**
     * Both parts are required, and getClass() throws NullPointerException on null.
     */
    public PaymentRequestPair(PurchaseParser paymentSource, PurchaseSession session) {
        paymentSource.getClass();
        session.getClass();
        this.paymentSource = paymentSource;
        this.session = session;
    }
}
