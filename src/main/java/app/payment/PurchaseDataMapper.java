package app.payment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The purchase sheet's last creation step (PurchaseCreationViewModel): the created purchase's record
 * goes to PaySheetLambda with the same label (11: track the purchase start, post PaymentStarted and
 * load the payment extras). PaySheetLambda reads the purchase option for the "purchase_type"
 * parameter from a PaymentScopeHolder, which is built here from the active purchase's option.
 */
public final class PurchaseDataMapper extends Lambda implements Function1 {
    public final int label;
    public final PurchaseCreationViewModel viewModel;
    public final ActivePurchase activePurchase;

    public PurchaseDataMapper(int label, PurchaseCreationViewModel viewModel, ActivePurchase activePurchase) {
        super(1);
        this.label = label;
        this.viewModel = viewModel;
        this.activePurchase = activePurchase;
    }

    @Override
    public final Object invoke(Object obj) {
        PurchaseRecord record = (PurchaseRecord) obj;
        record.getClass();
        PaymentScopeHolder scope = new PaymentScopeHolder(kindOf(this.activePurchase.source));
        return new PaySheetLambda(this.label, this.viewModel, scope).invoke(record);
    }

    /**
     * PaySheetLambda's names for the three options: OneStepStrategy is SimplePurchase,
     * NoOpListener2 (two-step) NonRenewingPurchase and DefaultStrategy ConsumablePurchase. The
     * pairing follows the order both lists are written in; the code does not show it otherwise.
     */
    public static PaymentMethodType kindOf(PurchaseSource source) {
        if (source instanceof OneStepStrategy) {
            return SimplePurchase.INSTANCE;
        }
        if (source instanceof NoOpListener2) {
            return NonRenewingPurchase.INSTANCE;
        }
        return ConsumablePurchase.INSTANCE;
    }
}
