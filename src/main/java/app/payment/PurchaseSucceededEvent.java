package app.payment;

import java.util.Objects;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * A purchase ended in success. It goes on the payment event queue (PaySheetViewModel.handlePaymentResult), ids only.
 */
public final class PurchaseSucceededEvent implements PaymentEventListener {
    public final PurchaseId purchaseId;
    public final InvoiceId invoiceId;

    public PurchaseSucceededEvent(PurchaseId purchaseId, InvoiceId invoiceId) {
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof PurchaseSucceededEvent)) {
            return false;
        }
        PurchaseSucceededEvent event = (PurchaseSucceededEvent) other;
        return Objects.equals(this.purchaseId, event.purchaseId) && Objects.equals(this.invoiceId, event.invoiceId);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.purchaseId, this.invoiceId);
    }

    @Override
    public final String toString() {
        return "PurchaseSucceededEvent(purchaseId=" + this.purchaseId + ", invoiceId=" + this.invoiceId + ')';
    }
}
