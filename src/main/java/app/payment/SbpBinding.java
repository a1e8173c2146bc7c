/*
 * Value object pairing a purchase id and an invoice id with a purchase type, compared field by
 * field.
 */
package app.payment;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseType;

public final class SbpBinding {
    public final PurchaseId purchaseId;

    public final InvoiceId invoiceId;

    public final PurchaseType purchaseType;

    /**
     * Only purchaseType is null-checked, but equals and hashCode call methods on purchaseId and
     * invoiceId, so those must be non-null for them to work.
     */
    public SbpBinding(PurchaseId purchaseId, InvoiceId invoiceId, PurchaseType purchaseType) {
        purchaseType.getClass();
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
        this.purchaseType = purchaseType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SbpBinding)) {
            return false;
        }
        SbpBinding that = (SbpBinding) other;
        return this.purchaseId.equals(that.purchaseId)
                && this.invoiceId.equals(that.invoiceId)
                && this.purchaseType == that.purchaseType;
    }

    @Override
    public final int hashCode() {
        // The hash is ((purchaseId * 31) + invoiceId) * 31 + purchaseType over each field's
        // hashCode, with int overflow wrapping.
        int result = this.purchaseId.hashCode();

        result = result * 31 + this.invoiceId.hashCode();

        return result * 31 + this.purchaseType.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as SbpBinding(purchaseId=…, invoiceId=…, purchaseType=…) using each field's
        // toString.
        StringBuilder sb = new StringBuilder("SbpBinding(purchaseId=");
        sb.append(this.purchaseId);
        sb.append(", invoiceId=");
        sb.append(this.invoiceId);
        sb.append(", purchaseType=");
        sb.append(this.purchaseType);
        sb.append(')');
        return sb.toString();
    }
}
