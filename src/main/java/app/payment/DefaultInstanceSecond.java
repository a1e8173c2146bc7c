/*
 * Provides one shared, stateless PaymentAction through the static INSTANCE field.
 */
package app.payment;

/**
 * Singleton instance.
 */
public final class DefaultInstanceSecond implements PaymentAction {
    public static final DefaultInstanceSecond INSTANCE = new DefaultInstanceSecond();
}
