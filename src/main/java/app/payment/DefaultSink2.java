/*
 * A PaymentAction that declares nothing beyond one shared INSTANCE.
 */
package app.payment;

public final class DefaultSink2 implements PaymentAction {
    public static final DefaultSink2 INSTANCE = new DefaultSink2();
}
