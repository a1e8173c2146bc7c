/*
 * Event value pairing a purchase id with its invoice id; both are required and both take part in
 * equality, hashing and toString.
 */
package app.payment;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;

public final class PaymentStarted implements PaymentEventListener {
    public final PurchaseId purchaseId;
    public final InvoiceId invoiceId;

    public PaymentStarted(PurchaseId purchaseId, InvoiceId invoiceId) {
        // getClass() throws a NullPointerException if either id is null, so the fields are never
        // null.
        purchaseId.getClass();
        invoiceId.getClass();
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PaymentStarted)) return false;
        PaymentStarted that = (PaymentStarted) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(purchaseId, that.purchaseId)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(invoiceId, that.invoiceId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is purchaseId's hash times 31 plus invoiceId's, so equal id pairs give equal
        // hashes.
        int hash = purchaseId.hashCode() * 31;
        return hash + invoiceId.hashCode();
    }

    @Override
    public final String toString() {
        return "PaymentStarted(purchaseId=" + purchaseId + ", invoiceId=" + invoiceId + ")";
    }
}
