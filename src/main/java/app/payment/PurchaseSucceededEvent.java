package app.payment;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * A purchase ended in success: the payment event that PaySheetViewModel.handlePaymentResult puts on
 * the event queue, which the purchase's listener takes as PaymentSucceeded. Ids only.
 */
public final class PurchaseSucceededEvent extends PaymentSucceeded {
    public PurchaseSucceededEvent(PurchaseId purchaseId, InvoiceId invoiceId) {
        super(purchaseId, invoiceId);
    }
}
