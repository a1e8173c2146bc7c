package app.payment;

/**
 * No method chosen yet.
 */
public final class NoneMethod implements PaymentMethod {
    public static final NoneMethod INSTANCE = new NoneMethod();
}
