package app.payment;

import java.util.Objects;

import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * Payment event that carries only the purchase id, passed on to the purchase's event listener
 * (PaymentSheetLambda.dispatchPaymentEvent).
 */
public final class PaymentPending implements PaymentEventListener {
    public final PurchaseId purchaseId;

    public PaymentPending(PurchaseId purchaseId) {
        this.purchaseId = purchaseId;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof PaymentPending && Objects.equals(this.purchaseId, ((PaymentPending) other).purchaseId);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.purchaseId);
    }

    @Override
    public final String toString() {
        return "PaymentPending(purchaseId=" + this.purchaseId + ')';
    }
}
