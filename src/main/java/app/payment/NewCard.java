/*
 * Value object for a new-card payment: the payment URL together with the purchase, invoice and
 * purchase type it belongs to. Only purchaseType is null-checked at construction, yet equals and
 * hashCode call methods on every field, so all four must be non-null for them to work.
 * purchaseType is compared by reference, while the other three fields use their own equals.
 */
package app.payment;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseType;
import ru.rustore.sdk.pay.model.Url;

public final class NewCard {
    public final Url paymentUrl;
    public final PurchaseId purchaseId;
    public final InvoiceId invoiceId;
    public final PurchaseType purchaseType;

    public NewCard(Url url, PurchaseId purchaseId, InvoiceId invoiceId, PurchaseType purchaseType) {
        purchaseType.getClass();
        this.paymentUrl = url;
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
        this.purchaseType = purchaseType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof NewCard) {
                NewCard other = (NewCard) o;
                if (paymentUrl.equals(other.paymentUrl) && purchaseId.equals(other.purchaseId) && invoiceId.equals(other.invoiceId) && purchaseType == other.purchaseType) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Fields fold in declaration order, and each step multiplies the running hash by 31 before
        // adding the next field's hash.
        int hash = paymentUrl.hashCode() * 31;
        int id = (purchaseId.hashCode() + hash) * 31;
        int hash1 = (invoiceId.hashCode() + id) * 31;
        return purchaseType.hashCode() + hash1;
    }

    public final String toString() {
        return "NewCard(paymentUrl=" + paymentUrl + ", purchaseId=" + purchaseId + ", invoiceId=" + invoiceId + ", purchaseType=" + purchaseType + ")";
    }
}
