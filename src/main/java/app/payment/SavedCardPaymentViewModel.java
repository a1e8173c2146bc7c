package app.payment;

import java.util.ArrayList;

import androidx.lifecycle.ViewModel;

import observable.ObservableValue;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

/**
 * View model of the saved-card payment screen (PaymentWithSavedCardFragment starts the payment):
 * preparing until the payment page of the created payment is known, then that page (Product4).
 */
public final class SavedCardPaymentViewModel extends ViewModel {
    public final PaymentComponent component;
    public final ObservableValue state;
    public final ArrayList disposables = new ArrayList();

    public SavedCardPaymentViewModel() {
        PaymentComponent component = PaymentComponent.instance;
        if (component == null) {
            throw new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it", null, 2, null);
        }
        this.component = component;
        this.state = new ObservableValue(PreparingState.INSTANCE);
    }

    // The created payment's page, shown with the purchase and user, as the other method screens do.
    public final void showPaymentPage(SavedCardPayment payment, PurchaseRecord purchase) {
        // The web session holds the user and the white-label flag.
        Object web = ((PurchaseStore) this.component.lazyV4.getValue()).selection.ref.get();
        WebPaymentConfig session = web instanceof WebPaymentConfig ? (WebPaymentConfig) web : null;
        // The page's redirects are for this purchase: its id and type are stored first, as for a new card.
        ((PurchaseTypeUpdater) this.component.purchaseTypeUpdater.getValue()).repository.holder.value = new PurchaseInfo(payment.purchaseId, payment.purchaseType);
        // The card's page may hand the user to the bank's app: the return deep link resumes it.
        this.component.lazyReceiptStore.getValue().state.paymentType = payment;
        this.state.setValue(new Product4(payment.paymentUrl, purchase, session != null ? session.user : null, session != null && session.whiteLabelEnabled));
    }

    // A failed payment ends on the result screen with the purchase's failure.
    public final void fail(Throwable th) {
        Object current = this.state.value;
        PurchaseRecord record = current instanceof Product4 ? ((Product4) current).purchase : null;
        PaymentFailure2 failure = record != null
                ? new PaymentFailure2(record.orderId, record.purchaseId, record.productId, record.invoiceId, record.purchaseInfo.getQuantity(), record.purchaseType, Boolean.valueOf(record.sandbox), record.productType, th)
                : new PaymentFailure2(null, null, null, null, null, null, null, null, th);
        ((NavigatorHolder) this.component.lazyP4.getValue()).navigator.showPurchaseResult(failure, false);
    }

    // The name the saved-card request's error handler reports through.
    public final void onError(Throwable th) {
        fail(th);
    }

    @Override
    public final void onCleared() {
        for (Object item : this.disposables) {
            ((dispatch.Subscription) item).dispose();
        }
        this.disposables.clear();
    }
}
