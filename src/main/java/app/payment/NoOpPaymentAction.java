/*
 * Single shared PaymentAction instance declaring no fields or methods of its own.
 */
package app.payment;

public final class NoOpPaymentAction implements PaymentAction {
    public static final NoOpPaymentAction INSTANCE = new NoOpPaymentAction();
}
