package app.payment;

public final class PaymentRequestPair {
    public final PurchaseParser paymentSource;
    public final PurchaseSession session;
    // The same parser under the name the SBP payment start reads it by.
    public final PurchaseParser parser;

    /**
     * Both parts are required, and getClass() throws NullPointerException on null.
     */
    public PaymentRequestPair(PurchaseParser paymentSource, PurchaseSession session) {
        paymentSource.getClass();
        session.getClass();
        this.paymentSource = paymentSource;
        this.parser = paymentSource;
        this.session = session;
    }
}
