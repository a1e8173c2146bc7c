/*
 * Immutable value object holding an int product type code with a purchase id and an invoice id.
 * Its equals, hashCode and toString all use the same three fields, so two instances built from
 * equal parts compare equal and hash alike. The product type is kept as a numeric code, and
 * toString maps the codes 1 to 4 to type names.
 */
package app.payment;

import enums.EnumOrdinals;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;

public final class PaymentMethodsAnalyticsParams {
    public final int productType;
    public final PurchaseId purchaseId;
    public final InvoiceId invoiceId;

    public PaymentMethodsAnalyticsParams(int i, InvoiceId invoiceId, PurchaseId purchaseId) {
        // A product type of zero is rejected: throw null raises a NullPointerException before any
        // field is assigned.
        if (i == 0) {
            throw null;
        }
        this.productType = i;
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PaymentMethodsAnalyticsParams) {
                PaymentMethodsAnalyticsParams paymentMethodsAnalyticsParams = (PaymentMethodsAnalyticsParams) obj;
                if (this.productType == paymentMethodsAnalyticsParams.productType && this.purchaseId.equals(paymentMethodsAnalyticsParams.purchaseId) && this.invoiceId.equals(paymentMethodsAnalyticsParams.invoiceId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Fields are folded with multiplier 31. With a type hash of 2, a purchase id hash of 5 and
        // an invoice id hash of 7, the result is (2*31+5)*31+7 = 2084.
        return this.invoiceId.hashCode() + ((this.purchaseId.hashCode() + (EnumOrdinals.hashOf(this.productType) * 31)) * 31);
    }

    public final String toString() {
        String str;
        StringBuilder sb = new StringBuilder("PaymentMethodsAnalyticsParams(productType=");
        int i = this.productType;
        if (i == 1) {
            str = "CONSUMABLE_PRODUCT";
        } else if (i == 2) {
            str = "NON_CONSUMABLE_PRODUCT";
        } else if (i == 3) {
            str = "APPLICATION";
        } else {
            // Any code outside 1 to 4 prints as the text null rather than failing.
            str = i != 4 ? "null" : "SUBSCRIPTION";
        }
        sb.append(str);
        sb.append(", purchaseId=");
        sb.append(this.purchaseId);
        sb.append(", invoiceId=");
        sb.append(this.invoiceId);
        sb.append(')');
        return sb.toString();
    }
}
