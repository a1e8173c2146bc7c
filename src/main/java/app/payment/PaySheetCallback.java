package app.payment;

/** A state of the subscription-update sheet (PaymentSheetLambda kind 15): loading or its content. */
public interface PaySheetCallback {
}
