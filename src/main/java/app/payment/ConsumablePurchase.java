package app.payment;

/** A purchase kind (see PaymentMethodType). */
public final class ConsumablePurchase implements PaymentMethodType {
    public static final ConsumablePurchase INSTANCE = new ConsumablePurchase();

    private ConsumablePurchase() {
    }
}
