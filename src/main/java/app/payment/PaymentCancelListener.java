/*
 * Handles cancelling of the pay sheet dialog. Unless a finished-payment event is already stored,
 * it records one built from the active purchase, or reports an invalid active purchase when none
 * is held. It then finishes the host activity.
 */
package app.payment;

import android.content.DialogInterface;

import ru.rustore.sdk.pay.model.RuStorePaymentException;

public final class PaymentCancelListener implements DialogInterface.OnCancelListener {
    public final PaySheetFragment host;

    public PaymentCancelListener(PaySheetFragment host) {
        this.host = host;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        PaySheetFragment fragment = this.host;
        PaySheetViewModel vm = (PaySheetViewModel) fragment.viewModelLazy.getValue();
        PaymentComponent paymentComponent = vm.client;

        // The instanceof check stops a repeated cancel from replacing an event that is already
        // stored.
        if (!(((ProviderHolder3) paymentComponent.lazyR3.getValue()).catalogService instanceof PaymentFinishedEvent)) {
            ActivePurchaseHolder ws2 = (ActivePurchaseHolder) paymentComponent.activePurchaseHolder.getValue();
            // A null value here means there is no active purchase to map, so an error is reported
            // instead of an event.
            if (ws2.result.holder.value == null) {
                ErrorReporterHolder logger = (ErrorReporterHolder) paymentComponent.errorReporterHolder.getValue();
                RuStorePaymentException.RuStorePayInvalidActivePurchase ex = PayUiUtils.invalidActivePurchase(null, 3, logger);
                app.logging.ErrorLogger.report(logger.errorReporter, ex);
            } else {
                vm.runWithActivePurchase(new PaymentSheetLambda(21, vm));
                PurchaseResult mapped = (PurchaseResult) vm.runWithActivePurchase(PurchaseMapper.MAPPER_6);
                ProviderHolder3 ph = (ProviderHolder3) paymentComponent.lazyR3.getValue();
                ph.getClass();
                ph.catalogService = new PaymentFinishedEvent(mapped);
            }
        }

        // The activity is finished on every path, including after an error report.
        fragment.requireActivity().finish();
    }
}
