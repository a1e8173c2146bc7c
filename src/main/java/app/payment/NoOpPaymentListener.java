/*
 * Shared single PaymentAction instance that declares no members of its own.
 */
package app.payment;

public final class NoOpPaymentListener implements PaymentAction {
    public static final NoOpPaymentListener INSTANCE = new NoOpPaymentListener();
}
