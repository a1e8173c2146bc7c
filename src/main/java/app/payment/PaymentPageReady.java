package app.payment;

/** The mobile-phone payment page is shown and loads the payment URL. */
public final class PaymentPageReady implements MobilePaymentState {
    public static final PaymentPageReady INSTANCE = new PaymentPageReady();

    private PaymentPageReady() {
    }
}
