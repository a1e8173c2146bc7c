package app.payment;

/**
 * The payment wrapper WrapperHolder keeps. Nothing reads members of it.
 */
public class PaymentWrapper {
}
