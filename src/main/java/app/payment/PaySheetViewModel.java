/*
 * View model over the static PaymentComponent instance, which must already exist when this class
 * is constructed. It asks the result holder whether a purchase is active, then either acts on the
 * stored purchase or reports an invalid-active-purchase error. When a purchase finishes, it
 * publishes a derived event and the raw result through the screen state's two channels. It then
 * clears the payment type, environment, active purchase and product purchase, so the next purchase
 * starts from empty state.
 */
package app.payment;

import diagnostics.Diagnostics;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModel;
import app.logging.ErrorLogger;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

public final class PaySheetViewModel extends ViewModel {
    public final PaymentComponent client;

    /**
     * PaymentComponent.instance is read once. If it is still null, construction fails with
     * RuStorePayClientNotCreated, so this view model can exist only after that instance has been
     * assigned.
     */
    public PaySheetViewModel() throws RuStorePaymentException.RuStorePayClientNotCreated {
        PaymentComponent paymentComponent = PaymentComponent.instance;
        if (paymentComponent != null) {
            this.client = paymentComponent;
            return;
        }
        throw new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it", null, 2, null);
    }

    /**
     * Whether a purchase is active is decided from the result holder, but the function receives
     * the record from the purchase state holder's snapshot.
     */
    public final Object runWithActivePurchase(Function1 unaryFunction) {
        PaymentComponent paymentComponent = this.client;
        ActivePurchase activePurchase = ((ResultHolder) paymentComponent.resultHolder.getValue()).source.state.purchase;
        if (activePurchase != null) {
            return unaryFunction.invoke(((PurchaseStateHolder) paymentComponent.purchaseStateHolder.getValue()).store.snapshot.purchase);
        }
        // With no active purchase the error is built and logged, not thrown, and the function
        // still runs with null, so callers must handle a null record.
        if (activePurchase == null) {
            ErrorReporterHolder errorReporterHolder = (ErrorReporterHolder) paymentComponent.errorReporterHolder.getValue();
            RuStorePaymentException.RuStorePayInvalidActivePurchase invalidActivePurchase = PayUiUtils.invalidActivePurchase(null, 3, errorReporterHolder);
            ErrorLogger.log(errorReporterHolder.reporter, invalidActivePurchase);
            return unaryFunction.invoke(null);
        }
        Diagnostics.report();
        return null;
    }

    /**
     * The only effect is an analytics event named paySheetLoad with the common parameters. When no
     * purchase is active, RuStorePayInvalidActivePurchase is thrown instead.
     */
    public final void showPaySheet() {
        // The checked exception is rethrown without being declared.
        try {
            PaymentComponent paymentComponent = this.client;
            ActivePurchase activePurchase = ((ResultHolder) paymentComponent.resultHolder.getValue()).source.state.purchase;
            if (activePurchase != null) {
                ProfileBundle value = (ProfileBundle) paymentComponent.profileBundle.getValue();
                value.tracker.track("paySheetLoad", value.commonParams.toMap());
                return;
            }
            if (activePurchase == null) {
                throw new RuStorePaymentException.RuStorePayInvalidActivePurchase(null, null, 3, null);
            }
        } catch (Throwable thrown) {
            // Anything caught is rethrown unchanged, including the exception thrown above and any
            // failure from the lazy holders or the tracker.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Succeeded and failure events carry the purchase and invoice ids, while cancelled events
     * carry only the purchase id. Two result classes map to each of the three event kinds.
     */
    public final void handlePaymentResult(PurchaseResult purchaseResult) {
        PaymentComponent paymentComponent = this.client;
        ScreenState value = (ScreenState) paymentComponent.screenState.getValue();
        value.getClass();
        purchaseResult.getClass();
        Object event;
        if (purchaseResult instanceof ApplicationPurchaseSucceeded) {
            ApplicationPurchase applicationPurchase = ((ApplicationPurchaseSucceeded) purchaseResult).purchase;
            event = new PurchaseSucceededEvent(applicationPurchase.purchaseId, applicationPurchase.invoiceId);
        } else if (purchaseResult instanceof Success) {
            PurchaseRecord purchaseRecord = ((Success) purchaseResult).value;
            event = new PurchaseSucceededEvent(purchaseRecord.purchaseId, purchaseRecord.invoiceId);
        } else if (purchaseResult instanceof PaymentFailure) {
            PaymentFailure paymentFailure = (PaymentFailure) purchaseResult;
            event = new PaymentFailureEvent(paymentFailure.purchaseId, paymentFailure.invoiceId);
        } else if (purchaseResult instanceof PaymentFailure2) {
            PaymentFailure2 productPaymentFailure = (PaymentFailure2) purchaseResult;
            event = new PaymentFailureEvent(productPaymentFailure.purchaseId, productPaymentFailure.invoiceId);
        } else if (purchaseResult instanceof ApplicationPurchaseCancelled) {
            event = new PurchaseCancelledEvent(((ApplicationPurchaseCancelled) purchaseResult).purchaseId);
        } else {
            // An unrecognised result kind is reported to Diagnostics, and the method returns
            // before emitting anything or clearing any state.
            if (!(purchaseResult instanceof PaymentCancelled)) {
                Diagnostics.report();
                return;
            }
            event = new PurchaseCancelledEvent(((PaymentCancelled) purchaseResult).purchaseId);
        }
        PurchaseEventBus events = value.events;
        events.getClass();
        EventChannel eventChannel = events.channel;
        eventChannel.getClass();
        // The derived event is emitted first, then the original result on the results channel, and
        // only after both is the purchase state cleared.
        eventChannel.flow.tryEmit(event);
        PurchaseResultBus results = value.results;
        results.getClass();
        ResultChannel resultChannel = results.channel;
        resultChannel.getClass();
        resultChannel.flow.tryEmit(purchaseResult);
        ((PurchaseMarker) paymentComponent.purchaseMarker.getValue()).state.paymentType = null;
        ((EnvironmentHolder) paymentComponent.environmentHolder.getValue()).environment = Environment.DEFAULT;
        // The purchase has ended: the sheet has no active purchase until the next one starts.
        ((ActivePurchaseHolder) paymentComponent.activePurchaseHolder.getValue()).repository.setActivePurchase(null);
        ((PurchaseStateHolder) paymentComponent.purchaseStateHolder.getValue()).store.setProductPurchase(null);
    }

    /**
     * Because of erasure the cast to T checks nothing, so the throwable leaves unchanged and
     * callers need not declare it. The RuntimeException return type only lets a caller write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
