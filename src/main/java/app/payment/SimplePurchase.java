package app.payment;

/** A purchase kind (see PaymentMethodType). */
public final class SimplePurchase implements PaymentMethodType {
    public static final SimplePurchase INSTANCE = new SimplePurchase();

    private SimplePurchase() {
    }
}
