package app.payment;

/**
 * An SBP payment in progress (SbpPaymentInfo): PayPlugin reopens PayActivity for it when the
 * return deep link arrives.
 */
public interface SbpPayment extends PaymentType {
}
