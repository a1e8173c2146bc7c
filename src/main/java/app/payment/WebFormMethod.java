package app.payment;

/** Payment whose details are chosen on the purchase-details screen. */
public final class WebFormMethod implements PaymentMethod {
    public static final WebFormMethod INSTANCE = new WebFormMethod();

    private WebFormMethod() {
    }
}
