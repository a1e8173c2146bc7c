/*
 * Value type for the result of a user cancel that holds the order, purchase and invoice ids; it is
 * compared, hashed and printed by those ids alone.
 */
package app.payment;

import java.util.Objects;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.OrderId;
import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * The user cancelled the purchase; any of the ids may be null when no purchase was active.
 */
public final class PaymentCancelled implements PurchaseResult {
    public final OrderId orderId;
    public final PurchaseId purchaseId;
    public final InvoiceId invoiceId;

    public PaymentCancelled(OrderId orderId, PurchaseId purchaseId, InvoiceId invoiceId) {
        this.orderId = orderId;
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
    }

    @Override
    public boolean equals(Object other) {
        // Same-instance shortcut before the field comparison.
        if (this == other) return true;
        if (!(other instanceof PaymentCancelled)) return false;
        PaymentCancelled that = (PaymentCancelled) other;
        // Objects.equals counts two null ids as equal, so two results with all ids null are equal;
        // hashCode agrees, since Objects.hash hashes each null as 0.
        return Objects.equals(orderId, that.orderId) && Objects.equals(purchaseId, that.purchaseId)
                && Objects.equals(invoiceId, that.invoiceId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(orderId, purchaseId, invoiceId);
    }

    @Override
    public String toString() {
        return "PaymentCancelled(orderId=" + orderId + ", purchaseId=" + purchaseId + ", invoiceId=" + invoiceId + ")";
    }
}
