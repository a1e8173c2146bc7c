package app.payment;

/**
 * What the payment sheet has reached: IdleState while a payment runs, PaymentFinishedEvent once a
 * result is recorded.
 */
public interface PaymentSheetEvent {
}
