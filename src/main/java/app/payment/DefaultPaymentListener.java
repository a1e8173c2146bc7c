/*
 * Shared stateless PaymentEvent with no members, reached through INSTANCE.
 */
package app.payment;

public final class DefaultPaymentListener implements PaymentEvent {

    public static final DefaultPaymentListener INSTANCE = new DefaultPaymentListener();
}
