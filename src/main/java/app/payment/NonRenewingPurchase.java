package app.payment;

/** A purchase kind (see PaymentMethodType). */
public final class NonRenewingPurchase implements PaymentMethodType {
    public static final NonRenewingPurchase INSTANCE = new NonRenewingPurchase();

    private NonRenewingPurchase() {
    }
}
