package app.payment;

import android.util.Patterns;

import androidx.lifecycle.ViewModel;

import app.layout.TypedDelegate;
import dispatch.Scheduler;
import dispatch.Schedulers;
import kotlin.Unit;
import observable.ObservableValue;
import payment.sheet.PaySheetAdapter;
import ru.rustore.sdk.pay.model.AppUserEmail;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import rx.operators.GuardedObserver;
import single.ResponseMapper;
import single.SingleSource;
import single.SingleTransform;

/**
 * The receipt screen's view model: checks the typed e-mail and sends the purchase's receipt to
 * it. The form starts with the user's e-mail when one is known.
 */
public final class ReceiptViewModel extends ViewModel {
    public final PurchaseId purchaseId;
    public final PaymentScreenNavigator navigation;
    public final ReceiptSender sender;
    public final RequestExecutor requestExecutor;
    public final ObservableValue state;
    public final TypedDelegate stateFlow;
    public final Effects effects;
    public final PaymentAnalytics analytics;
    public GuardedObserver disposable;
    // The product purchase in work; its product type and invoice id go with the receipt-send
    // error event (EmailReceiptHandler reads store.state.payment.purchase).
    public final PurchaseHolder store;

    public ReceiptViewModel(PurchaseId purchaseId) {
        PaymentComponent component = PaymentComponent.instance;
        if (component == null) {
            throw new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it", null, 2, null);
        }
        this.purchaseId = purchaseId;
        this.navigation = (PaymentScreenNavigator) component.lazyO.getValue();
        this.sender = new ReceiptSender();
        this.requestExecutor = (RequestExecutor) component.lazyUpperO.getValue();
        this.state = new ObservableValue(new EmailContent(((UserEmailHolder) component.lazyUpperL3.getValue()).email, null));
        this.stateFlow = new TypedDelegate(15, this.state);
        this.effects = new Effects(this.state);
        this.analytics = (PaymentAnalytics) component.analytics.getValue();
        this.store = (PurchaseHolder) component.purchaseHolder.getValue();
    }

    @Override
    public final void onCleared() {
        GuardedObserver observer = this.disposable;
        if (observer != null) {
            observer.dispose();
        }
    }

    /** An empty and an invalid e-mail each stay on the form with their own error. */
    public final void submitEmail(String text) {
        if (text == null || text.trim().isEmpty()) {
            this.state.setValue(new EmailContent(null, StateMarker.EMPTY_FIELD));
            return;
        }
        AppUserEmail email = new AppUserEmail(text.trim());
        if (!Patterns.EMAIL_ADDRESS.matcher(email.getValue()).matches()) {
            this.state.setValue(new EmailContent(email, StateMarker.WRONG_EMAIL));
            return;
        }
        this.state.setValue(ProgressState.INSTANCE);
        Scheduler direct = Schedulers.direct();
        SingleTransform request = reactive.CloseableUtils.subscribeOn(direct, new ResponseMapper(new PaymentTask(this.sender, this.purchaseId, email, 3)), direct);
        SingleSource sent = reactive.CloseableUtils.map(new SingleSource(request, new PaySheetAdapter(1, this.requestExecutor, RequestExecutor.class, "createRequest",
                "createRequest(Lru/rustore/sdk/pay/internal/network/connection/RequestType;)Lru/rustore/sdk/reactive/single/Single;", 0, 0, 26), 1), result -> Unit.INSTANCE);
        SingleTransform onMain = new SingleTransform(sent, Schedulers.main(), 0);
        GuardedObserver observer = new GuardedObserver(new EmailReceiptHandler(this, email, 0), new EmailReceiptHandler(this, email, 1));
        onMain.subscribe(observer);
        this.disposable = observer;
    }

    /** A failed send leaves the form for the error content, which keeps the e-mail for a retry. */
    public static final class Effects {
        public final ObservableValue state;

        public Effects(ObservableValue state) {
            this.state = state;
        }

        public final void send(ReceiptSendErrorEffect effect) {
            this.state.setValue(new EmailEditingState(effect.email));
        }
    }
}
