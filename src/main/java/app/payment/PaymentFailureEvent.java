/*
 * An immutable value of two ids whose equality, hash and text all follow both fields, so two
 * failures of the same purchase and invoice compare equal.
 */
package app.payment;

import java.util.Objects;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * A purchase ended in a payment failure. It goes on the payment event queue (PaySheetViewModel.handlePaymentResult), ids only.
 */
public final class PaymentFailureEvent implements PaymentEventListener {
    public final PurchaseId purchaseId;
    public final InvoiceId invoiceId;

    public PaymentFailureEvent(PurchaseId purchaseId, InvoiceId invoiceId) {
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof PaymentFailureEvent)) {
            return false;
        }
        PaymentFailureEvent event = (PaymentFailureEvent) other;
        // Objects.equals lets either id be null: two null purchase ids count as equal, while a
        // null and a non-null id differ.
        return Objects.equals(this.purchaseId, event.purchaseId) && Objects.equals(this.invoiceId, event.invoiceId);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal events give equal hashes, and
        // a null id contributes 0.
        return Objects.hash(this.purchaseId, this.invoiceId);
    }

    @Override
    public final String toString() {
        return "PaymentFailureEvent(purchaseId=" + this.purchaseId + ", invoiceId=" + this.invoiceId + ')';
    }
}
