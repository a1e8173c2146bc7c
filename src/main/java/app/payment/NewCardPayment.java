/*
 * New-card payment reply. For a kind 2 result, InvoiceResultHandler stores its purchase id and
 * type, keeps it as the payment type for the bank app's return, and then opens paymentUrl.
 */
package app.payment;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseType;
import ru.rustore.sdk.pay.model.Url;

/**
 * A payment with a new card, on the page at paymentUrl.
 */
public final class NewCardPayment implements CardPayment {
    public final Url paymentUrl;
    public final PurchaseId purchaseId;
    public final InvoiceId invoiceId;
    public final PurchaseType purchaseType;

    public NewCardPayment(Url paymentUrl, PurchaseId purchaseId, InvoiceId invoiceId, PurchaseType purchaseType) {
        this.paymentUrl = paymentUrl;
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
        this.purchaseType = purchaseType;
    }

    /**
     * CardPayment's accessor, returning the same value as the public field.
     */
    @Override
    public final PurchaseId getPurchaseId() {
        return purchaseId;
    }
}
