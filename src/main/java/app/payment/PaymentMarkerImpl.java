/*
 * Singleton with no state, implementing PaymentMarker; use INSTANCE.
 */
package app.payment;

public final class PaymentMarkerImpl implements PaymentMarker {
    public static final PaymentMarkerImpl INSTANCE = new PaymentMarkerImpl();
}
