package app.payment;

import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * Success side of the saved-card payment request: the created payment's page is shown for the
 * purchase that the Success result carries.
 */
public final class PurchaseResultCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SavedCardPaymentViewModel viewModel;
    public final PurchaseId purchaseId;
    public final Success success;
    public final int kind;

    public PurchaseResultCallback(SavedCardPaymentViewModel viewModel, PurchaseId purchaseId, Success success, int kind) {
        super(1);
        this.viewModel = viewModel;
        this.purchaseId = purchaseId;
        this.success = success;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        this.viewModel.showPaymentPage((SavedCardPayment) obj, this.success.value);
        return kotlin.Unit.INSTANCE;
    }
}
