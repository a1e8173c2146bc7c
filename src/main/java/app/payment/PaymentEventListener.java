package app.payment;

/**
 * Declares no methods, so implementing it adds no obligations.
 */
public interface PaymentEventListener {
    // The no-event instance the result screen hands its listener (PaymentSheetLambda 14).
    DefaultPaymentListener NONE = DefaultPaymentListener.INSTANCE;
}
