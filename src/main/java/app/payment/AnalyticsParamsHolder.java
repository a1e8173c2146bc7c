package app.payment;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * The ids a payment-method selection event is sent with: the payment-system code (paymentSource),
 * the invoice and the purchase.
 */
public final class AnalyticsParamsHolder {
    public final int paymentSource;
    public final InvoiceId invoiceId;
    public final PurchaseId purchaseId;

    public AnalyticsParamsHolder(int paymentSource, InvoiceId invoiceId, PurchaseId purchaseId) {
        invoiceId.getClass();
        purchaseId.getClass();
        this.paymentSource = paymentSource;
        this.invoiceId = invoiceId;
        this.purchaseId = purchaseId;
    }
}
