package app.payment;

import androidx.lifecycle.ViewModel;

import dispatch.Subscription;
import observable.ObservableValue;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

/**
 * View model of the external payment status screen: shows the purchase being paid and ends on
 * the result screen when the status check (run by ExternalPaymentResultFragment while resumed)
 * fails or reports a rejection.
 */
public final class PaymentStatusViewModel extends ViewModel {
    public final PaymentComponent component;
    public final PurchaseId purchaseId;
    public final ObservableValue state;
    public final app.layout.TypedDelegate uiState;
    public Subscription checkJob;

    public PaymentStatusViewModel(PurchaseId purchaseId) {
        PaymentComponent component = PaymentComponent.instance;
        if (component == null) {
            throw new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it", null, 2, null);
        }
        this.component = component;
        this.purchaseId = purchaseId;
        // Loading until the stored purchase is known, as on the other payment-method screens.
        this.state = new ObservableValue(PaymentMarkerImpl.INSTANCE);
        this.uiState = new app.layout.TypedDelegate(15, this.state);
        PurchaseRecord purchase = ((PurchaseHolder) component.purchaseHolder.getValue()).repository.productPurchase.value;
        if (purchase != null) {
            // The web session holds the user and the white-label flag.
            Object web = ((PurchaseStore) component.lazyV4.getValue()).selection.ref.get();
            WebPaymentConfig session = web instanceof WebPaymentConfig ? (WebPaymentConfig) web : null;
            this.state.setValue(new Product3(purchase, session != null ? session.user : null, session != null && session.whiteLabelEnabled));
        }
    }

    @Override
    public final void onCleared() {
        Subscription job = this.checkJob;
        if (job != null) {
            job.dispose();
        }
    }

    // A failed or rejected payment ends on the result screen with the purchase's failure.
    public final void onPaymentError(Throwable th) {
        Object current = this.state.value;
        PurchaseRecord record = current instanceof Product3 ? ((Product3) current).purchase : null;
        PurchaseId id = record != null ? record.purchaseId : this.purchaseId;
        PaymentFailure2 failure = record != null
                ? new PaymentFailure2(record.orderId, id, record.productId, record.invoiceId, record.purchaseInfo.getQuantity(), record.purchaseType, Boolean.valueOf(record.sandbox), record.productType, th)
                : new PaymentFailure2(null, id, null, null, null, null, null, null, th);
        ((NavigatorHolder) this.component.lazyP4.getValue()).navigator.showPurchaseResult(failure, false);
    }
}
