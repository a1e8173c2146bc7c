package app.payment;

import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * A purchase was cancelled by the user: the payment event that PaySheetViewModel.handlePaymentResult
 * puts on the event queue, which the purchase's listener takes as PaymentCanceled. It carries only
 * the purchase id.
 */
public final class PurchaseCancelledEvent extends PaymentCanceled {
    public PurchaseCancelledEvent(PurchaseId purchaseId) {
        super(purchaseId, null);
    }
}
