package app.payment;

/**
 * Marks the purchase whose payment is still pending outside the app. The pay sheet clears it once
 * a result has been delivered (PaySheetViewModel.handlePaymentResult).
 */
public final class PurchaseMarker {
    public final PendingPaymentState state = new PendingPaymentState();
}
