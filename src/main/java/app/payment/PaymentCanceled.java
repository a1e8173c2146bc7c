/*
 * Value type for a cancel event that holds the purchase and invoice ids, either of which may be
 * null; equality, hashing and text all use just those two ids.
 */
package app.payment;

import java.util.Objects;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * Payment event passed on to the purchase's event listener (PaymentSheetLambda.dispatchPaymentEvent).
 */
public class PaymentCanceled implements PaymentEventListener {
    public final PurchaseId purchaseId;
    public final InvoiceId invoiceId;

    public PaymentCanceled(PurchaseId purchaseId, InvoiceId invoiceId) {
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
    }

    @Override
    public final boolean equals(Object other) {
        // The class is not final, so this instanceof test lets any subclass instance equal a
        // PaymentCanceled with the same ids; null fails the test and gives false.
        if (!(other instanceof PaymentCanceled)) {
            return false;
        }
        PaymentCanceled event = (PaymentCanceled) other;
        return Objects.equals(this.purchaseId, event.purchaseId) && Objects.equals(this.invoiceId, event.invoiceId);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.purchaseId, this.invoiceId);
    }

    @Override
    public final String toString() {
        return "PaymentCanceled(purchaseId=" + this.purchaseId + ", invoiceId=" + this.invoiceId + ')';
    }
}
