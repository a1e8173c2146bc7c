package app.payment;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.ViewModel;

import app.logging.ErrorLogger;
import observable.ObservableValue;
import payment.sheet.PaySheetAdapter;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.ProductType;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

/**
 * View model of the SBP bank-app list (BankAppsFragment). The state is LOADING
 * (PayStateFlag.second) until the bank apps that the server lists (RequestHolder) are known, then
 * BankAppsContent, or CONTENT (PayStateFlag.first) with no list when there are none. Choosing a
 * bank starts an SBP payment (PaySheetAdapter default kind) and, on success, opens the bank app
 * (PaySheetLambda kind 13).
 */
public final class SbpViewModel extends ViewModel {
    public final PurchaseId purchaseId;
    public final PaymentComponent component;
    // The screen state the fragment observes; screenState is the same value under the name the
    // payment start sets it by.
    public final ObservableValue state;
    public final ObservableValue screenState;
    public final SbpSheetPresenter presenter;
    // Analytics params and tracker for "PaySheetPaymentSBP.selected".
    public final PaymentSessionHolder sessionHolder;
    public final ActivePurchaseHolder activePurchaseHolder;
    public final PurchaseController purchaseTypeStore;
    public final EventBusHolder events;
    public final NavigatorHolder navigatorHolder;
    public final ErrorReporterHolder errorReporter;
    public final ArrayList disposables = new ArrayList();
    // The purchase's invoice and product type once known; null until then.
    public volatile InvoiceId invoiceId;
    public volatile ProductType productType;

    public SbpViewModel(PurchaseId purchaseId) {
        PaymentComponent component = PaymentComponent.instance;
        if (component == null) {
            throw new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it", null, 2, null);
        }
        purchaseId.getClass();
        this.purchaseId = purchaseId;
        this.component = component;
        this.state = new ObservableValue(PayStateFlag.second);
        this.screenState = this.state;
        this.presenter = (SbpSheetPresenter) component.lazyN3.getValue();
        PaymentSessionHolder session = (PaymentSessionHolder) component.paymentSessionHolder.getValue();
        AnalyticsSender analytics = (AnalyticsSender) component.lazyProductRepository.getValue();
        this.sessionHolder = new PaymentSessionHolder(session.session, session.logger, analytics.paramsProvider, analytics.tracker);
        this.activePurchaseHolder = (ActivePurchaseHolder) component.activePurchaseHolder.getValue();
        this.purchaseTypeStore = (PurchaseController) component.purchaseController.getValue();
        this.events = (EventBusHolder) component.eventBusLazy.getValue();
        this.navigatorHolder = (NavigatorHolder) component.navigatorHolder.getValue();
        this.errorReporter = (ErrorReporterHolder) component.lazyErrorReporter.getValue();
        // The bank apps load as the screen opens; a list that cannot load ends the payment.
        single.SingleTransform bankApps = new single.SingleTransform(((RequestHolder) component.lazyI3.getValue()).getBankApps(), dispatch.Schedulers.main(), 0);
        kotlin.jvm.functions.Function1<Object, Object> onError = error -> {
            postError((Throwable) error);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function1<Object, Object> onLoaded = apps -> {
            showBankApps((List) apps);
            return kotlin.Unit.INSTANCE;
        };
        rx.operators.GuardedObserver observer = new rx.operators.GuardedObserver(onError, onLoaded);
        bankApps.subscribe(observer);
        this.disposables.add(observer);
    }

    /**
     * The "rustore_payment" code of the purchase: 1 for a product, 2 for a subscription, 0 while
     * the product type is unknown (the key is then left out).
     */
    public static int resolvePaymentCode(SbpViewModel viewModel) {
        ProductType type = viewModel.productType;
        return type != null ? MethodTypeMapper.toAnalyticsType(type) : 0;
    }

    public final InvoiceId getInvoiceId() {
        return this.invoiceId;
    }

    // The bank apps to choose from; an empty list shows the empty content.
    public final void showBankApps(List bankApps) {
        this.state.setValue(bankApps.isEmpty() ? PayStateFlag.first : new BankAppsContent(new ArrayList(bankApps)));
    }

    public final void selectBank(BankApp bankApp) {
        new PaySheetAdapter(1, this, SbpViewModel.class, "selectBank", "selectBank(Lru/rustore/sdk/pay/internal/bank/domain/BankApp;)V", 0, 0, 29).invoke(bankApp);
    }

    /**
     * A failed payment start or a bank app that cannot be opened is reported and ends the payment
     * on the result screen with this purchase's id.
     */
    public final void postError(Throwable error) {
        error.getClass();
        ErrorLogger.log(this.errorReporter.logger, error);
        this.navigatorHolder.navigator.showPurchaseResult(new PaymentFailure2(null, this.purchaseId, null, this.invoiceId, null, null, null, this.productType, error), false);
    }

    @Override
    public final void onCleared() {
        for (Object item : this.disposables) {
            ((dispatch.Subscription) item).dispose();
        }
        this.disposables.clear();
    }
}
