/*
 * Stateless marker with one shared instance, created once in the static initializer.
 */
package app.payment;

public final class PaymentSingleton implements PaymentMarker {
    public static final PaymentSingleton INSTANCE;

    static {
        PaymentSingleton paymentSingleton2 = new PaymentSingleton();
        INSTANCE = paymentSingleton2;
    }

}
