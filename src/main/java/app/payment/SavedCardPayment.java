/*
 * Holds a created saved-card payment as four final fields set once in the constructor.
 * getPurchaseId exposes the id through CardPayment. SavedCardPaymentHandler checks purchaseId
 * against the requested purchase, and SavedCardPaymentViewModel stores purchaseId with
 * purchaseType before showing paymentUrl.
 */
package app.payment;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseType;
import ru.rustore.sdk.pay.model.Url;

/**
 * A payment with a saved card; paymentUrl is the 3-D Secure page, or null.
 */
public final class SavedCardPayment implements CardPayment {
    public final Url paymentUrl;
    public final PurchaseId purchaseId;
    public final InvoiceId invoiceId;
    public final PurchaseType purchaseType;

    public SavedCardPayment(Url paymentUrl, PurchaseId purchaseId, InvoiceId invoiceId, PurchaseType purchaseType) {
        this.paymentUrl = paymentUrl;
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
        this.purchaseType = purchaseType;
    }

    @Override
    public final PurchaseId getPurchaseId() {
        return purchaseId;
    }
}
