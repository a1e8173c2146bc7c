package app.payment;

/**
 * Payment through SBP in a bank app of the user's choice.
 */
public final class SbpPaymentMethod implements PaymentMethod {
    public static final SbpPaymentMethod INSTANCE = new SbpPaymentMethod();
}
