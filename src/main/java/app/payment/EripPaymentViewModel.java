/*
 * Drives the screen that pays for the current purchase through ERIP. The constructor does all the
 * work: it fetches its collaborators from the global PaymentComponent, checks that an active
 * purchase and a product purchase exist, publishes either a ProductState or an error, marks ERIP
 * as the selected method, emits PaymentStarted when an invoice id is known, and starts the ERIP
 * payment request. Failures end in handleError, which builds a PaymentFailure2 from whatever
 * purchase the state holds and delivers it through the navigator.
 */
package app.payment;

import androidx.lifecycle.ViewModel;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.OrderId;
import ru.rustore.sdk.pay.model.ProductId;
import ru.rustore.sdk.pay.model.ProductType;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseType;
import ru.rustore.sdk.pay.model.Quantity;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

public final class EripPaymentViewModel extends ViewModel {
    public final observable.ObservableValue state;
    public final app.layout.TypedDelegate uiState;
    public final PurchaseId purchaseId;
    public final PaymentScreenDependencies screenDependencies;
    public final PaymentOptionsHolder paymentOptionsHolder;
    public final NavigatorHolder navigatorHolder;
    public final ErrorReporterHolder errorReporterHolder;
    public final ServicePair servicePair;
    public final rx.operators.GuardedObserver subscription;
    // Names PaymentSheetLambda 3 reads these by.
    public final ErrorReporterHolder logger;
    public final ServicePair sessionStore;
    public final NavigatorHolder eventSink;
    public final PurchaseController orderRepository;
    // The payment status the ERIP result handler sends PROCEED to.
    public final ProviderHolder3 paymentRepository;

    /**
     * Needs PaymentComponent.instance to be set before construction; every collaborator below is
     * read from it once, here.
     */
    public EripPaymentViewModel(PurchaseId purchaseId) {
        super();
        PaymentComponent component = PaymentComponent.instance;
        InvoiceId invoiceId = null;
        // Without a component nothing can be resolved, so construction fails with
        // RuStorePayClientNotCreated before any field is set.
        if (component == null) {
            throw new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it", null, 2, null);
        }
        this.purchaseId = purchaseId;
        ResultHolder resultHolder = (ResultHolder) component.resultHolder.getValue();
        ProviderHolder2 providerHolder2 = (ProviderHolder2) component.providerHolder2.getValue();
        PurchaseHolder purchaseHolder = (PurchaseHolder) component.purchaseHolder.getValue();
        EripPaymentLoader loader = (EripPaymentLoader) component.eripPaymentLoader.getValue();
        this.screenDependencies = (PaymentScreenDependencies) component.screenDependencies.getValue();
        ConfigHolder6 configHolder6 = (ConfigHolder6) component.configHolder6.getValue();
        this.paymentOptionsHolder = (PaymentOptionsHolder) component.paymentOptionsHolder.getValue();
        this.navigatorHolder = (NavigatorHolder) component.navigatorHolder.getValue();
        this.errorReporterHolder = (ErrorReporterHolder) component.errorReporterHolder.getValue();
        StoreEnvironment storeEnvironment = (StoreEnvironment) component.storeEnvironment.getValue();
        UserSessionHolder userSessionHolder = (UserSessionHolder) component.userSessionHolder.getValue();
        this.servicePair = (ServicePair) component.servicePair.getValue();
        // logger, sessionStore and eventSink are the same objects as errorReporterHolder,
        // servicePair and navigatorHolder, so either name reaches one shared instance.
        this.logger = this.errorReporterHolder;
        this.sessionStore = this.servicePair;
        this.eventSink = this.navigatorHolder;
        this.orderRepository = (PurchaseController) component.purchaseController.getValue();
        this.paymentRepository = (ProviderHolder3) component.lazyR3.getValue();
        // The screen starts in PaySheetEffectLoading; uiState is built over this same
        // ObservableValue, so every later setValue is seen through it.
        this.state = new observable.ObservableValue(PaySheetEffectLoading.INSTANCE);
        this.uiState = new app.layout.TypedDelegate(15, this.state);
        // Both holders must be filled: the active purchase from ResultHolder and the product
        // purchase from PurchaseHolder. If either is null, an invalid-active-purchase exception
        // goes to e7.a_2.a with the error reporter and then to handleError while the state is
        // still loading, so the failure carries only this view model's purchaseId.
        ActivePurchase activePurchase = resultHolder.repository.activePurchase.value;
        if (activePurchase != null) {
            PurchaseRecord purchase = purchaseHolder.repository.productPurchase.value;
            if (purchase == null) {
                RuStorePaymentException.RuStorePayInvalidActivePurchase invalidPurchase = PayUiUtils.invalidActivePurchase("Product purchase is null.", 2, this.errorReporterHolder);
                e7.a_2.a(this.errorReporterHolder.reporter, invalidPurchase);
                handleError(invalidPurchase);
            } else {
                // The user and the white-label flag come from the current payment session.
                PaymentContextHolder sessionUser = (PaymentContextHolder) component.contextHolder.getValue();
                FeatureFlagsProvider sessionFlags = (FeatureFlagsProvider) component.featureFlags.getValue();
                // Only here does the state leave loading; ProductState bundles the purchase with
                // the session user and the flag value current at construction.
                this.state.setValue(new ProductState(purchase, sessionUser.value, sessionFlags.current()));
            }
        } else {
            RuStorePaymentException.RuStorePayInvalidActivePurchase invalidPurchase2 = PayUiUtils.invalidActivePurchase("Active purchase is null", 2, this.errorReporterHolder);
            e7.a_2.a(this.errorReporterHolder.reporter, invalidPurchase2);
            handleError(invalidPurchase2);
        }
        // The invoice id is taken from the state, not from the purchase local, so it stays null
        // whenever the checks above failed and the state is still loading.
        PaySheetEffect currentState = (PaySheetEffect) this.state.value;
        if (!(currentState instanceof PaySheetEffectLoading)) {
            if (!(currentState instanceof ProductState)) {
                diagnostics.Diagnostics.unreachable();
                throw null;
            }
            invoiceId = ((ProductState) currentState).purchase.invoiceId;
        }
        // ERIP is recorded as the selected method on the loader's method holder in every case,
        // even when the purchase checks failed.
        loader.getClass();
        NetworkComponent methodHolder = loader.methodHolder;
        EripPaymentMethod eripMethod = EripPaymentMethod.INSTANCE;
        methodHolder.getClass();
        methodHolder.selected = eripMethod;
        // PaymentStarted is emitted on the loader's event bus queue only when a ProductState
        // supplied an invoice id.
        if (invoiceId != null) {
            PaymentStarted invoiceEvent = new PaymentStarted(purchaseId, invoiceId);
            EventBusHolder eventPublisher = loader.eventPublisher;
            eventPublisher.getClass();
            SchedulerHolder channel = eventPublisher.eventBus;
            channel.getClass();
            channel.queue.emit(invoiceEvent);
        }
        PaymentRequestPair repository = loader.repository;
        repository.getClass();
        PurchaseParser dataSource = repository.paymentSource;
        dataSource.getClass();
        PaymentFlowFactory requestFactory = dataSource.gateway;
        requestFactory.getClass();
        // Request the ERIP payment for this purchase and map it to the screen result
        single.SingleTransform paymentRequest = PaymentFlowFactory.create(requestFactory, null, null, null, null, null, "ERIP", purchaseId, 31);
        payment.sheet.PaySheetAdapter createRequest = new payment.sheet.PaySheetAdapter(1, requestFactory.connection, RequestExecutor.class, "createRequest", "createRequest(Lru/rustore/sdk/pay/internal/network/connection/RequestType;)Lru/rustore/sdk/reactive/single/Single;", 0, 0, 15);
        // The map steps apply in nesting order: getPaymentDto on the network result, then
        // mapToPaymentWithErip on the DTO, then EripResultMapper with this purchaseId and loader.
        single.SingleSource paymentSingle = reactive.CloseableUtils.map(reactive.CloseableUtils.map(reactive.CloseableUtils.map(new single.SingleSource(paymentRequest, createRequest, 1), new payment.sheet.PaySheetAdapter(1, dataSource, PurchaseParser.class, "getPaymentDto", "getPaymentDto(Lru/rustore/sdk/pay/internal/network/NetworkRequestResult;)Lru/rustore/sdk/pay/internal/payment/data/PaymentDto;", 0, 0, 16)), new PaymentActionAdapter(1, repository.session, PurchaseSession.class, "mapToPaymentWithErip", "mapToPaymentWithErip(Lru/rustore/sdk/pay/internal/payment/data/PaymentDto;)Lru/rustore/sdk/pay/internal/payment/domain/Payment$Erip;", 0, 0, 5)), new EripResultMapper(purchaseId, loader));
        kotlin.Lazy defaultScheduler = dispatch.Schedulers.scheduled;
        // The chain is wrapped with the scheduler from dispatch.Schedulers.main() before the
        // observer is attached.
        dispatch.Scheduler scheduler = dispatch.Schedulers.main();
        scheduler.getClass();
        single.SingleTransform observedSingle = new single.SingleTransform(paymentSingle, scheduler, 0);
        // Errors go to handleError through a PaySheetAdapter bound to this view model, and results
        // go to PaymentSheetLambda kind 3, both held by one GuardedObserver.
        payment.sheet.PaySheetAdapter errorHandler = new payment.sheet.PaySheetAdapter(1, this, EripPaymentViewModel.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0, 0, 2);
        PaymentSheetLambda resultConsumer = new PaymentSheetLambda(3, this);
        rx.operators.GuardedObserver observer = new rx.operators.GuardedObserver(errorHandler, resultConsumer);
        observedSingle.a(observer);
        // The observer is kept so onCleared can call b on it when the view model is discarded.
        this.subscription = observer;
    }

    /**
     * Called when the owning scope finishes; it calls b on the observer kept from the constructor.
     */
    @Override
    public final void onCleared() {
        rx.operators.GuardedObserver observer = this.subscription;
        if (observer != null) {
            observer.b();
        }
    }

    /**
     * With a purchase record every field is copied from it; with null, only purchaseId falls back
     * to this view model's own and the other seven fields are null. For example, an error before
     * any ProductState gives PaymentFailure2(null, purchaseId, null, null, null, null, null, null,
     * th).
     */
    public final PaymentFailure2 createErrorPayload(PurchaseRecord purchaseRecord, Throwable th) {
        PurchaseId purchaseId2 = purchaseRecord != null ? purchaseRecord.purchaseId : this.purchaseId;
        InvoiceId invoiceId = purchaseRecord != null ? purchaseRecord.invoiceId : null;
        OrderId orderId = purchaseRecord != null ? purchaseRecord.orderId : null;
        Quantity quantity = purchaseRecord != null ? purchaseRecord.details.getQuantity() : null;
        ProductId productId = purchaseRecord != null ? purchaseRecord.productId : null;
        PurchaseType purchaseType = purchaseRecord != null ? purchaseRecord.purchaseType : null;
        ProductType productType = purchaseRecord != null ? purchaseRecord.productType : null;
        Boolean sandbox = purchaseRecord != null ? Boolean.valueOf(purchaseRecord.sandbox) : null;
        return new PaymentFailure2(orderId, purchaseId2, productId, invoiceId, quantity, purchaseType, sandbox, productType, th);
    }

    /**
     * Passes straight to handleError, so both names give the same outcome.
     */
    public final void reportError(Throwable th) {
        handleError(th);
    }

    /**
     * Picks the purchase for the payload from the current state: none while loading, the
     * ProductState's purchase otherwise. Any other state goes to Diagnostics.unreachable and
     * returns without delivering anything if that call returns.
     */
    public final void handleError(Throwable th) {
        PaymentFailure2 failure;
        PaySheetEffect currentState = (PaySheetEffect) this.state.value;
        if (currentState instanceof PaySheetEffectLoading) {
            failure = createErrorPayload(null, th);
        } else {
            if (!(currentState instanceof ProductState)) {
                diagnostics.Diagnostics.unreachable();
                return;
            }
            failure = createErrorPayload(((ProductState) currentState).purchase, th);
        }
        NavigatorHolder navigatorHolder = this.navigatorHolder;
        navigatorHolder.getClass();
        navigatorHolder.navigator.deliverResult(failure, false);
    }
}
