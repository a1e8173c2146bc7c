package app.payment;

public final class PayloadHolder {

    public final PaymentScreenNavigator payload;

    public PayloadHolder(PaymentScreenNavigator payload) {
        // A null payload throws NullPointerException at construction.
        payload.getClass();
        this.payload = payload;
    }
}
