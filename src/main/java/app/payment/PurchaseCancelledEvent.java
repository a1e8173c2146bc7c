package app.payment;

import java.util.Objects;

import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * A purchase was cancelled by the user. It goes on the payment event queue (PaySheetViewModel.handlePaymentResult) and carries
 * only the purchase id.
 */
public final class PurchaseCancelledEvent implements PaymentEventListener {
    public final PurchaseId purchaseId;

    public PurchaseCancelledEvent(PurchaseId purchaseId) {
        this.purchaseId = purchaseId;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof PurchaseCancelledEvent && Objects.equals(this.purchaseId, ((PurchaseCancelledEvent) other).purchaseId);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.purchaseId);
    }

    @Override
    public final String toString() {
        return "PurchaseCancelledEvent(purchaseId=" + this.purchaseId + ')';
    }
}
