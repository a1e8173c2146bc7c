/*
 * Single shared PaymentMarker3 instance declaring no fields or methods of its own.
 */
package app.payment;

public final class DefaultPaymentMarker implements PaymentMarker3 {
    public static final DefaultPaymentMarker INSTANCE = new DefaultPaymentMarker();
}
