/*
 * PaymentEventListener value for a completed purchase, holding its PurchaseId and InvoiceId;
 * equality needs both to match.
 */
package app.payment;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;

public final class PurchaseCompleted implements PaymentEventListener {
    public final PurchaseId purchaseId;
    public final InvoiceId invoiceId;

    public PurchaseCompleted(PurchaseId purchaseId, InvoiceId invoiceId) {
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof PurchaseCompleted
               && this.purchaseId.equals(((PurchaseCompleted)other).purchaseId)
               && this.invoiceId.equals(((PurchaseCompleted)other).invoiceId);
        } else {
            return true;
        }
    }

    @Override
    public String toString() {
        // Uses the short label Completed rather than the class name, so logs show
        // Completed(purchaseId=..., invoiceId=...).
        return "Completed(purchaseId=" + this.purchaseId + ", invoiceId=" + this.invoiceId + ")";
    }

    @Override
    public int hashCode() {
        // purchaseId is weighted by 31 and invoiceId added; both are dereferenced and must be
        // non-null.
        return this.invoiceId.hashCode() + this.purchaseId.hashCode() * 31;
    }
}
