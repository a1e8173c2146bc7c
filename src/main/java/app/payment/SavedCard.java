/*
 * Value describing a saved-card payment: an optional payment URL, the purchase and invoice ids,
 * and the purchase type, with equality, hashing and text form over all four.
 */
package app.payment;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseType;
import ru.rustore.sdk.pay.model.Url;

public final class SavedCard {

    public final Url paymentUrl;
    public final PurchaseId purchaseId;
    public final InvoiceId invoiceId;
    public final PurchaseType purchaseType;

    public SavedCard(Url paymentUrl, PurchaseId purchaseId, InvoiceId invoiceId, PurchaseType purchaseType) {
        // A null purchase type throws NullPointerException here, before any field is set.
        purchaseType.getClass();
        this.paymentUrl = paymentUrl;
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
        this.purchaseType = purchaseType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SavedCard)) return false;
        SavedCard rhs = (SavedCard) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.paymentUrl, rhs.paymentUrl)) return false;
        // Only paymentUrl is compared null-safely; purchaseId and invoiceId are dereferenced and
        // must be non-null.
        if (!this.purchaseId.equals(rhs.purchaseId)) return false;
        if (!this.invoiceId.equals(rhs.invoiceId)) return false;
        return this.purchaseType == rhs.purchaseType;
    }

    @Override
    public final int hashCode() {
        Url url = this.paymentUrl;
        // Hash is ((url * 31 + purchaseId) * 31 + invoiceId) * 31 + purchaseType, with a null URL
        // counting as 0.
        int hash = (url == null ? 0 : url.hashCode()) * 31;
        hash = (hash + this.purchaseId.hashCode()) * 31;
        hash = (hash + this.invoiceId.hashCode()) * 31;
        return hash + this.purchaseType.hashCode();
    }

    @Override
    public final String toString() {
        return "SavedCard(paymentUrl=" + this.paymentUrl + ", purchaseId=" + this.purchaseId + ", invoiceId=" + this.invoiceId + ", purchaseType=" + this.purchaseType + ")";
    }
}
