package app.payment;

/**
 * The payment in progress outside the app (PaymentTypeState), as the pay sheet clears it once a
 * result has been delivered (PaySheetViewModel.handlePaymentResult). PaymentSettingsStore is the
 * same store under the name that the payment config and PayPlugin.handleIntent read it by.
 */
public class PurchaseMarker {
    public final PaymentTypeState state = new PaymentTypeState();
}
