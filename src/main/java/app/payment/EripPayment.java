/*
 * Carries the URL, purchase id, invoice id and purchase type of one ERIP payment as an immutable
 * value, exposing the URL under two field names, with equals, hashCode and toString over the four
 * constructor arguments.
 */
package app.payment;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseType;
import ru.rustore.sdk.pay.model.Url;

public final class EripPayment {

    public final Url url;
    // The same URL under the name the ERIP result handler (PaymentSheetLambda kind 3) reads.
    public final Url paymentUrl;
    public final PurchaseId purchaseId;
    public final InvoiceId invoiceId;
    public final PurchaseType purchaseType;

    public EripPayment(Url url, PurchaseId purchaseId, InvoiceId invoiceId, PurchaseType purchaseType) {
        this.url = url;
        this.paymentUrl = url;
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
        this.purchaseType = purchaseType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EripPayment)) return false;
        EripPayment o = (EripPayment) other;
        // paymentUrl is left out because the constructor always sets it to the same object as url;
        // purchaseType is compared by reference.
        return url.equals(o.url)
            && purchaseId.equals(o.purchaseId)
            && invoiceId.equals(o.invoiceId)
            && purchaseType == o.purchaseType;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over url, purchaseId, invoiceId and purchaseType in that order,
        // matching the fields equals compares.
        int h = url.hashCode();
        h = h * 31 + purchaseId.hashCode();
        h = h * 31 + invoiceId.hashCode();
        return h * 31 + purchaseType.hashCode();
    }

    @Override
    public final String toString() {
        // The label is Erip and the URL is printed as paymentUrl, e.g. Erip(paymentUrl=...,
        // purchaseId=..., invoiceId=..., purchaseType=...).
        return "Erip(paymentUrl=" + url + ", purchaseId=" + purchaseId + ", invoiceId=" + invoiceId + ", purchaseType=" + purchaseType + ")";
    }
}
