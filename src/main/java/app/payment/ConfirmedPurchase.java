/*
 * Stateless singleton result: the private constructor leaves INSTANCE as the only object, so
 * callers can compare against it.
 */
package app.payment;

/** The external payment is confirmed (PurchaseMapper.confirmationState). */
public final class ConfirmedPurchase implements ExternalPaymentResult {
    public static final ConfirmedPurchase INSTANCE = new ConfirmedPurchase();

    private ConfirmedPurchase() {}

    @Override
    public final String toString() {
        return "Confirmed";
    }
}
