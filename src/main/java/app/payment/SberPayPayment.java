/*
 * Carries a created SberPay payment as four final fields. SberPayPaymentViewModel opens
 * paymentUrl's string value and then shows the status screen for purchaseId. getPurchaseId returns
 * that same id through PaymentType.
 */
package app.payment;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseType;
import ru.rustore.sdk.pay.model.Url;

/**
 * A SberPay payment, opened at paymentUrl.
 */
public final class SberPayPayment implements PaymentType {
    public final Url paymentUrl;
    public final PurchaseId purchaseId;
    public final InvoiceId invoiceId;
    public final PurchaseType purchaseType;

    public SberPayPayment(Url paymentUrl, PurchaseId purchaseId, InvoiceId invoiceId, PurchaseType purchaseType) {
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
