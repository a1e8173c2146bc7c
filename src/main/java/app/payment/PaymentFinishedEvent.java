/*
 * An immutable sheet event carrying the finished purchase result, compared and hashed by that
 * result alone.
 */
package app.payment;

public final class PaymentFinishedEvent implements PaymentSheetEvent {
    public final PurchaseResult purchaseResult;

    public PaymentFinishedEvent(PurchaseResult purchaseResult) {
        this.purchaseResult = purchaseResult;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentFinishedEvent)) {
            return false;
        }
        PaymentFinishedEvent paymentFinishedEvent = (PaymentFinishedEvent) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.purchaseResult, paymentFinishedEvent.purchaseResult);
    }

    /**
     * hashCode dereferences purchaseResult and throws if it is null, while equals tolerates null
     * through Intrinsics.areEqual.
     */
    public final int hashCode() {
        return this.purchaseResult.hashCode();
    }

    public final String toString() {
        return "PaymentFinished(purchaseResult=" + this.purchaseResult + ")";
    }
}
