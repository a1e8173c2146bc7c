package app.payment;

/**
 * Payment of an ERIP invoice.
 */
public final class EripPaymentMethod implements PaymentMethod {
    public static final EripPaymentMethod INSTANCE = new EripPaymentMethod();
}
