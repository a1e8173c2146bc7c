/*
 * Shared singleton Callbacks implementation that declares nothing beyond its INSTANCE field.
 */
package app.payment;

public final class NoOpPaymentCallback implements Callbacks {
    public static final NoOpPaymentCallback INSTANCE = new NoOpPaymentCallback();
}
