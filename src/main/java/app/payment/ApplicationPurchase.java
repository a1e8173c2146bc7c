/*
 * Serializable value type for an application invoice purchase. Equality and hash use the two ids,
 * the type and applicationInfo, and application is a second name for that same info.
 */
package app.payment;

import java.io.Serializable;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseType;

/**
 * The purchase of an application's invoice: its ids and the application shown on the sheet.
 */
public final class ApplicationPurchase implements Serializable {
    public final PurchaseId purchaseId;
    public final InvoiceId invoiceId;
    public final PurchaseType purchaseType;
    public final ApplicationInfo applicationInfo;
    // The same info under the name the result screen reads it by.
    public final ApplicationInfo application;

    public ApplicationPurchase(PurchaseId purchaseId, InvoiceId invoiceId, PurchaseType purchaseType, ApplicationInfo applicationInfo) {
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
        this.purchaseType = purchaseType;
        this.applicationInfo = applicationInfo;
        // Both names point at one object, so a reader of either sees the same info, and equals
        // needs to check only applicationInfo.
        this.application = applicationInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApplicationPurchase)) {
            return false;
        }
        ApplicationPurchase other = (ApplicationPurchase) obj;
        // The equals of each reference field is called directly, so the fields of this instance
        // must be non-null; purchaseType is an enum and is compared by identity.
        return purchaseId.equals(other.purchaseId) && invoiceId.equals(other.invoiceId) && purchaseType == other.purchaseType && applicationInfo.equals(other.applicationInfo);
    }

    @Override
    public final int hashCode() {
        // Hash with multiplier 31 over the four fields, in the order equals compares them, so
        // equal purchases hash alike.
        return ((purchaseId.hashCode() * 31 + invoiceId.hashCode()) * 31 + purchaseType.hashCode()) * 31 + applicationInfo.hashCode();
    }
}
