/*
 * An event naming a paid purchase by its purchase id and invoice id. Two events are equal when
 * both ids match, null ids included.
 */
package app.payment;

import java.util.Objects;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * Payment event passed on to the purchase's event listener (PaymentSheetLambda.dispatchPaymentEvent).
 */
public class PaymentSucceeded implements PaymentEventListener {
    public final PurchaseId purchaseId;
    public final InvoiceId invoiceId;

    public PaymentSucceeded(PurchaseId purchaseId, InvoiceId invoiceId) {
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
    }

    @Override
    public final boolean equals(Object other) {
        // A null or non-PaymentSucceeded argument returns false here.
        if (!(other instanceof PaymentSucceeded)) {
            return false;
        }
        PaymentSucceeded event = (PaymentSucceeded) other;
        // Objects.equals treats two null ids as equal, so events with no invoice id still compare
        // by purchase id alone.
        return Objects.equals(this.purchaseId, event.purchaseId) && Objects.equals(this.invoiceId, event.invoiceId);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.purchaseId, this.invoiceId);
    }

    @Override
    public final String toString() {
        return "PaymentSucceeded(purchaseId=" + this.purchaseId + ", invoiceId=" + this.invoiceId + ')';
    }
}
