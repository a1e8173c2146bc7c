/*
 * Provides one shared, stateless PaymentMethod through the static INSTANCE field.
 */
package app.payment;

/**
 * Singleton instance.
 */
public final class DefaultInstance implements PaymentMethod {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
