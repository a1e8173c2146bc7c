package app.payment;

public final class PayloadHolder {

    public final PaymentScreenNavigator payload;
    // The result screen reads the same navigator under this name.
    public final PaymentScreenNavigator navigator;

    public PayloadHolder(PaymentScreenNavigator payload) {
        // A null payload throws NullPointerException at construction.
        payload.getClass();
        this.payload = payload;
        this.navigator = payload;
    }
}
