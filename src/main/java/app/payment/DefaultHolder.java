/*
 * Stateless PaymentAction shared through the single INSTANCE.
 */
package app.payment;

public final class DefaultHolder implements PaymentAction {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
