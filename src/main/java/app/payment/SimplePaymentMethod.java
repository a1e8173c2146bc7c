package app.payment;

/**
 * Payment from the mobile phone's account.
 */
public final class SimplePaymentMethod implements PaymentMethod {
    public static final SimplePaymentMethod INSTANCE = new SimplePaymentMethod();
}
