package app.payment;

/** The invoice flow's sheet state, as the coupon error handler (PaymentErrorLambda) hands it back. */
public interface InvoicePaymentState {
}
