package app.payment;

import androidx.lifecycle.ViewModel;

import observable.ObservableValue;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

/**
 * View model of the purchase result screen: holds the outcome that the screen shows, made from
 * the PurchaseResult the screen was opened with.
 */
public final class PurchaseResultViewModel extends ViewModel {
    public final PaymentComponent component;
    public final PurchaseResult result;
    public final ObservableValue state;

    public PurchaseResultViewModel(PurchaseResult result) {
        PaymentComponent component = PaymentComponent.instance;
        if (component == null) {
            throw new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it", null, 2, null);
        }
        this.component = component;
        this.result = result;
        this.state = new ObservableValue(toOutcome(result, (PurchaseStore) component.lazyPurchaseStore.getValue()));
        // The result the purchase ends with when the sheet closes (PaySheetFragment.onDismiss).
        ((ProviderHolder3) component.lazyR3.getValue()).catalogService = new PaymentFinishedEvent(result);
    }

    /**
     * A paid purchase shows the success content; any other result shows the failure with retry.
     * White label, the user and the unauthorized flag are the session's: a web session holds its
     * user, the store app's session takes its profile binder's user, and the anonymous session
     * has neither and is unauthorized.
     */
    static PaymentOutcome toOutcome(PurchaseResult result, PurchaseStore store) {
        Object session = store.selection.ref.get();
        boolean signedIn = session instanceof WebPaymentConfig || session instanceof OtherSelected;
        boolean whiteLabel = signedIn && ((PaymentWebConfig) session).isWhiteLabelEnabled();
        userprofile.UserProfile storeUser = store.storeUser;
        UserProfile user = session instanceof WebPaymentConfig ? ((WebPaymentConfig) session).user
                : session instanceof OtherSelected && storeUser != null ? new UserProfile(storeUser.name, null) : null;
        if (result instanceof Success) {
            PurchaseRecord record = ((Success) result).value;
            return new ProductPurchaseSuccess(record, !signedIn, record.sandbox, whiteLabel, user, DefaultPaymentListener.INSTANCE);
        }
        PaymentFailure2 failure = result instanceof PaymentFailure2 ? (PaymentFailure2) result : null;
        return new ProductPurchaseFailure(failure, !signedIn, failure != null && Boolean.TRUE.equals(failure.sandbox), whiteLabel, user);
    }
}
