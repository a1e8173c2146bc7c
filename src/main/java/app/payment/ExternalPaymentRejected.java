/*
 * The one stateless rejected outcome; equals is not overridden, so compare it by identity with
 * INSTANCE.
 */
package app.payment;

/** The external payment was rejected. */
public final class ExternalPaymentRejected implements ExternalPaymentResult {
    public static final ExternalPaymentRejected INSTANCE = new ExternalPaymentRejected();

    private ExternalPaymentRejected() {}

    @Override
    public final String toString() {
        return "Rejected";
    }
}
