package app.payment;

/**
 * The ERIP screen's payment options; the view model keeps them but reads no member.
 */
public final class PaymentOptionsHolder {
}
