/*
 * Shared single instance of a PaymentAction that declares no members of its own.
 */
package app.payment;

public final class DefaultProvider implements PaymentAction {
    public static final DefaultProvider INSTANCE = new DefaultProvider();
}
