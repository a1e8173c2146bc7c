/*
 * View model that starts an SBP binding payment for one purchase while it is being constructed.
 * The constructor takes its collaborators from the PaymentComponent singleton and derives the
 * purchase state from the cached active and product purchases. It emits PaymentStarted when an
 * invoice id is known, then subscribes to a chain that creates the SBP_BINDING request, parses it
 * and maps the result. Errors from the state checks and from the chain go to handleError, which
 * turns the current state into a PaymentFailure2 on the result channel. onCleared ends the
 * subscription.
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

public final class PaymentViewModel4 extends ViewModel {

    public final PurchaseId purchaseId;
    public final StateSetter stateSetter;
    public final PurchaseController purchaseController;
    // The name PaymentSheetLambda reads purchaseController by.
    public final PurchaseController orderRepository;
    public final ResourceHolder resultHolder;
    public final ErrorReporterHolder errorReporterHolder;
    // The name PaymentSheetLambda reads errorReporterHolder by.
    public final ErrorReporterHolder logger;
    // The payment status the result handler sends PROCEED to.
    public final ProviderHolder3 paymentRepository;
    public final observable.ObservableValue purchaseState;
    public final app.layout.TypedDelegate stateBinding;
    public final rx.operators.GuardedObserver subscription;

    /**
     * token goes into the binding request, and purchaseId identifies the purchase in events and
     * failures.
     */
    public PaymentViewModel4(String token, PurchaseId purchaseId) {
        PaymentComponent component = PaymentComponent.instance;
        InvoiceId invoiceId = null;
        // The client must be initialized first. Without the component, construction throws before
        // any field is set.
        if (component == null) {
            throw new RuStorePaymentException.RuStorePayClientNotCreated(
                    "To get an instance of the RuStorePayClient, you must first initialize it",
                    null,
                    2,
                    null);
        }
        this.purchaseId = purchaseId;
        ActivePurchaseInteractor activePurchaseInteractor =
                (ActivePurchaseInteractor) component.activePurchaseInteractor.getValue();
        InvoiceInteractor invoiceInteractor = (InvoiceInteractor) component.invoiceInteractor.getValue();
        ProductPurchaseInteractor productPurchaseInteractor =
                (ProductPurchaseInteractor) component.productPurchaseInteractor.getValue();
        EripPaymentLoader paymentInteractor = (EripPaymentLoader) component.eripPaymentLoader.getValue();
        this.stateSetter = (StateSetter) component.stateSetter.getValue();
        ScreenInteractor screenInteractor = (ScreenInteractor) component.screenInteractor.getValue();
        this.purchaseController = (PurchaseController) component.purchaseController.getValue();
        this.orderRepository = this.purchaseController;
        this.resultHolder = (ResourceHolder) component.resourceHolder.getValue();
        this.errorReporterHolder = (ErrorReporterHolder) component.errorReporterHolder.getValue();
        this.logger = this.errorReporterHolder;
        this.paymentRepository = (ProviderHolder3) component.lazyR3.getValue();
        FeatureFlagsProvider featureFlags = (FeatureFlagsProvider) component.featureFlags.getValue();
        PaymentContextHolder contextHolder = (PaymentContextHolder) component.contextHolder.getValue();
        // Starts in the NoOpListener state, which handleError turns into a failure carrying only
        // the constructor's purchaseId.
        this.purchaseState = new observable.ObservableValue(NoOpListener.INSTANCE);
        this.stateBinding = new app.layout.TypedDelegate(15, this.purchaseState);
        ActivePurchase activePurchase = activePurchaseInteractor.repository.cache.purchase;
        // A usable state needs both a cached active purchase and a cached product purchase. If
        // either is missing, the error is reported, handleError publishes a failure and the state
        // stays NoOpListener. Construction then still continues and the binding request is still
        // sent.
        if (activePurchase != null) {
            PurchaseRecord productPurchase = productPurchaseInteractor.repository.cache.purchase;
            if (productPurchase != null) {
                this.purchaseState.e(new ProductState2(
                        productPurchase,
                        featureFlags.current(),
                        contextHolder.repository.cache.value));
            } else {
                RuStorePaymentException.RuStorePayInvalidActivePurchase exception = PaymentErrors.invalidActivePurchase(
                        "Product purchase is null", 2, this.errorReporterHolder);
                // The error goes to the error reporter first and is then published as a failure
                // through handleError.
                e7.a_2.a(this.errorReporterHolder.errorReporter, exception);
                handleError(exception);
            }
        } else {
            RuStorePaymentException.RuStorePayInvalidActivePurchase exception = PaymentErrors.invalidActivePurchase(
                    "Active purchase is null.", 2, this.errorReporterHolder);
            e7.a_2.a(this.errorReporterHolder.errorReporter, exception);
            handleError(exception);
        }
        // Only NoOpListener or ProductState2 can be held here, and any other state goes to
        // Diagnostics.unreachable. invoiceId stays null unless a product purchase was found.
        SbpItemMarker contract = (SbpItemMarker) this.purchaseState.i;
        if (!(contract instanceof NoOpListener)) {
            if (!(contract instanceof ProductState2)) {
                diagnostics.Diagnostics.unreachable();
                throw null;
            }
            invoiceId = ((ProductState2) contract).purchase.invoiceId;
        }
        NetworkComponent methodHolder = paymentInteractor.methodHolder;
        SbpBindingMethod bindingMethod = SbpBindingMethod.INSTANCE;
        // Marks SBP binding as the selected method on the loader's method holder before the
        // request is built.
        methodHolder.selected = bindingMethod;
        // PaymentStarted is emitted only when the state holds a product purchase. It carries the
        // constructor's purchaseId and that purchase's invoice id.
        if (invoiceId != null) {
            PaymentStarted event = new PaymentStarted(purchaseId, invoiceId);
            EventBusHolder eventSource = paymentInteractor.eventPublisher;
            SchedulerHolder queueHolder = eventSource.eventBus;
            queueHolder.queue.emit(event);
        }
        PaymentRequestPair repository = paymentInteractor.repository;
        PurchaseParser remoteSource = repository.paymentSource;
        PaymentFlowFactory requestBuilder = remoteSource.gateway;
        // The request carries the token, the SBP_BINDING type and this purchase id, and the
        // remaining arguments are passed as null.
        single.SingleTransform bindSbpSingle = PaymentFlowFactory.create(
                requestBuilder, null, null, null, token, null,
                "SBP_BINDING",
                purchaseId, 23);
        PaymentActionAdapter createRequest = new PaymentActionAdapter(1, requestBuilder.connection, RequestExecutor.class, "createRequest",
                "createRequest(Lru/rustore/sdk/pay/internal/network/connection/RequestType;)Lru/rustore/sdk/reactive/single/Single;",
                0, 0, 4);
        // The chain runs from the inside out: the request single goes through the connection's
        // createRequest, which returns a Single. Its network result is parsed by getPaymentDto and
        // mapped by mapToPaymentWithSbpBinding, then handed to SbpBindingResultMapper with the
        // purchase id and loader.
        single.SingleSource sbpBindingSingle = reactive.CloseableUtils.map(
                reactive.CloseableUtils.map(
                        reactive.CloseableUtils.map(
                                new single.SingleSource(bindSbpSingle, createRequest, 1),
                                new PaymentActionAdapter(1, remoteSource, PurchaseParser.class, "getPaymentDto",
                                        "getPaymentDto(Lru/rustore/sdk/pay/internal/network/NetworkRequestResult;)Lru/rustore/sdk/pay/internal/payment/data/PaymentDto;",
                                        0, 0, 9)),
                        new PaymentActionAdapter(1, repository.session, PurchaseSession.class, "mapToPaymentWithSbpBinding",
                                "mapToPaymentWithSbpBinding(Lru/rustore/sdk/pay/internal/payment/data/PaymentDto;)Lru/rustore/sdk/pay/internal/payment/domain/Payment$SbpBinding;",
                                0, 0, 26)),
                new SbpBindingResultMapper(purchaseId, paymentInteractor));
        dispatch.Scheduler callbackExecutor = dispatch.Schedulers.main();
        callbackExecutor.getClass();
        single.SingleTransform observed = new single.SingleTransform(sbpBindingSingle, callbackExecutor, 0);
        // The observer pairs a reference to handleError with a PaymentSheetLambda over this view
        // model. It is kept in subscription so that onCleared can release it with b().
        rx.operators.GuardedObserver subscribeObserver = new rx.operators.GuardedObserver(
                new payment.sheet.PaySheetAdapter(1, this, PaymentViewModel4.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0, 0, 23),
                new PaymentSheetLambda(25, this));
        // Subscribing here sends the request as soon as the view model is created, not on a later
        // call.
        observed.a(subscribeObserver);
        this.subscription = subscribeObserver;
    }

    @Override
    public final void onCleared() {
        rx.operators.GuardedObserver subscription = this.subscription;
        if (subscription != null) {
            subscription.b();
        }
    }

    /**
     * Fills the failure from the record when there is one. With a null record only the
     * constructor's purchaseId and the error are set, so the result is PaymentFailure2(null,
     * purchaseId, null, null, null, null, null, null, err).
     */
    public final PaymentFailure2 createErrorResult(PurchaseRecord record, Throwable err) {
        PurchaseId pid = record != null ? record.purchaseId : this.purchaseId;
        InvoiceId invId = record != null ? record.invoiceId : null;
        OrderId orderId = record != null ? record.orderId : null;
        Quantity qty = record != null ? record.purchaseInfo.getQuantity() : null;
        ProductId productId = record != null ? record.productId : null;
        PurchaseType purchaseType = record != null ? record.purchaseType : null;
        ProductType productType = record != null ? record.productType : null;
        // sandbox is boxed so that the record-less case can carry null instead of false.
        Boolean sandbox = record != null ? Boolean.valueOf(record.sandbox) : null;
        return new PaymentFailure2(orderId, pid, productId, invId, qty, purchaseType, sandbox, productType, err);
    }

    /** The name PaymentSheetLambda calls handleError by. */
    public final void handleError2(Throwable error) {
        handleError(error);
    }

    /**
     * NoOpListener gives a record-less failure and ProductState2 a failure built from its
     * purchase. No other state reaches the publish call.
     */
    public final void handleError(Throwable error) {
        SbpItemMarker contract = (SbpItemMarker) this.purchaseState.i;
        PaymentFailure2 failureResult;
        if (contract instanceof NoOpListener) {
            failureResult = createErrorResult(null, error);
        } else if (contract instanceof AlternateState) {
            throw null;
        } else if (contract instanceof ProductState2) {
            failureResult = createErrorResult(((ProductState2) contract).purchase, error);
        } else {
            diagnostics.Diagnostics.unreachable();
            return;
        }
        this.resultHolder.channel.publish(failureResult, false);
    }
}
