package app.payment;

import ru.rustore.sdk.pay.model.PurchaseId;

/** The event that a bank app was chosen for a purchase's SBP payment (see PaySheetLambda kind 13). */
public final class PurchaseSelectedEvent {
    public final PurchaseId purchaseId;

    public PurchaseSelectedEvent(PurchaseId purchaseId) {
        purchaseId.getClass();
        this.purchaseId = purchaseId;
    }
}
