package app.payment;

/** The external payment is not confirmed yet (PurchaseMapper.confirmationState). */
public final class PendingPurchase implements ExternalPaymentResult {
    public static final PendingPurchase INSTANCE = new PendingPurchase();

    private PendingPurchase() {}

    @Override
    public final String toString() {
        return "Pending";
    }
}
