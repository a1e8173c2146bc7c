/*
 * Immutable value describing an Sbp payment: payment URL, purchase id, invoice id and purchase
 * type. It has value-based equals, hashCode and toString over those four fields.
 */
package app.payment;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseType;
import ru.rustore.sdk.pay.model.Url;

public final class SbpPaymentInfo implements SbpPayment {
    public final Url paymentUrl;
    public final PurchaseId purchaseId;
    public final InvoiceId invoiceId;
    public final PurchaseType purchaseType;

    public SbpPaymentInfo(Url url, PurchaseId purchaseId, InvoiceId invoiceId, PurchaseType purchaseType) {
        // Only purchaseType is null-checked here. The other three must still be non-null, because
        // equals and hashCode dereference them.
        purchaseType.getClass();
        this.paymentUrl = url;
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
        this.purchaseType = purchaseType;
    }

    @Override
    public final PurchaseId getPurchaseId() {
        return this.purchaseId;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination, ((url·31 + purchaseId)·31 + invoiceId)·31 +
        // purchaseType, consistent with equals over the same four fields.
        return this.purchaseType.hashCode() + ((this.invoiceId.hashCode() + ((this.purchaseId.hashCode() + (this.paymentUrl.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        Url url = this.paymentUrl;
        PurchaseId purchaseId = this.purchaseId;
        InvoiceId invoiceId = this.invoiceId;
        PurchaseType purchaseType = this.purchaseType;
        StringBuilder sb = new StringBuilder("Sbp(paymentUrl=");
        sb.append(url);
        sb.append(", purchaseId=");
        sb.append(purchaseId);
        sb.append(", invoiceId=");
        sb.append(invoiceId);
        sb.append(", purchaseType=");
        sb.append(purchaseType);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SbpPaymentInfo)) {
            return false;
        }
        SbpPaymentInfo sbpPaymentInfo = (SbpPaymentInfo) obj;
        // purchaseType is compared by reference and the others with equals; this object's fields
        // must be non-null.
        return this.paymentUrl.equals(sbpPaymentInfo.paymentUrl) && this.purchaseId.equals(sbpPaymentInfo.purchaseId) && this.invoiceId.equals(sbpPaymentInfo.invoiceId) && this.purchaseType == sbpPaymentInfo.purchaseType;
    }
}
