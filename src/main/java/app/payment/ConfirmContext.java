package app.payment;

import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * Ends a confirmation or cancellation of a purchase: the action answers with no value.
 */
public final class ConfirmContext extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PurchaseId purchaseId;
    public final PaymentSessionHolder session;

    public ConfirmContext(PurchaseId purchaseId, PaymentSessionHolder session) {
        super(1);
        this.purchaseId = purchaseId;
        this.session = session;
    }

    // The purchase actions pass the session holder inside the purchase's confirmation side.
    public ConfirmContext(PurchaseId purchaseId, PurchaseConfirmation confirmation) {
        this(purchaseId, confirmation.holder);
    }

    @Override
    public final Object invoke(Object obj) {
        ((kotlin.Unit) obj).getClass();
        return kotlin.Unit.INSTANCE;
    }
}
