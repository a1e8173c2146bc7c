/*
 * Immutable value holding a payment URL, purchase and invoice ids and the purchase type. Equality,
 * hashing and text are built from all four fields.
 */
package app.payment;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseType;
import ru.rustore.sdk.pay.model.Url;

public final class MobilePhone {
    public final Url paymentUrl;
    public final PurchaseId purchaseId;
    public final InvoiceId invoiceId;
    public final PurchaseType purchaseType;

    public MobilePhone(
            Url paymentUrl,
            PurchaseId purchaseId,
            InvoiceId invoiceId,
            PurchaseType purchaseType
    ) {
        // purchaseType is required, and getClass() throws NullPointerException at construction if
        // it is null.
        purchaseType.getClass();
        this.paymentUrl = paymentUrl;
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
        this.purchaseType = purchaseType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MobilePhone)) return false;
        MobilePhone phone = (MobilePhone) other;
        if (!paymentUrl.equals(phone.paymentUrl)) return false;
        if (!purchaseId.equals(phone.purchaseId)) return false;
        if (!invoiceId.equals(phone.invoiceId)) return false;
        // purchaseType is compared by reference with ==, while the other three fields use equals.
        return purchaseType == phone.purchaseType;
    }

    @Override
    public final int hashCode() {
        // Fold with multiplier 31: ((url*31 + purchase)*31 + invoice)*31 + type. For field hashes
        // 1, 2, 3 and 4 this gives 31, then 1023, then 31806, and finally 31810.
        int result = paymentUrl.hashCode() * 31;
        result = (purchaseId.hashCode() + result) * 31;
        result = (invoiceId.hashCode() + result) * 31;
        return purchaseType.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "MobilePhone(paymentUrl=" + paymentUrl + ", purchaseId=" + purchaseId + ", invoiceId=" + invoiceId + ", purchaseType=" + purchaseType + ')';
    }
}
