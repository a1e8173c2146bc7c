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

/**
 * Starts SBP binding for one purchase as soon as it is created, and publishes any failure to the
 * shared result channel.
 */
public final class PaymentViewModel4 extends ViewModel {

    public final PurchaseId purchaseId;
    public final StateSetter stateSetter;
    public final PurchaseController purchaseController;
    public final ResourceHolder resultHolder;
    public final ErrorReporterHolder errorReporterHolder;
    public final n8.a_2 purchaseState;
    public final l1.d_2 stateBinding;
    public final l8.c_2 subscription;

    public PaymentViewModel4(String token, PurchaseId purchaseId) {
        PayComponent component = PayComponent.instance;
        InvoiceId invoiceId = null;
        // The component must be created before any view model is built; otherwise construction
        // stops with RuStorePayClientNotCreated.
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
        PaymentInteractor paymentInteractor = (PaymentInteractor) component.paymentInteractor.getValue();
        this.stateSetter = (StateSetter) component.stateSetter.getValue();
        ScreenInteractor screenInteractor = (ScreenInteractor) component.screenInteractor.getValue();
        this.purchaseController = (PurchaseController) component.purchaseController.getValue();
        this.resultHolder = (ResourceHolder) component.resultHolder.getValue();
        this.errorReporterHolder = (ErrorReporterHolder) component.errorReporterHolder.getValue();
        FeatureFlagsProvider featureFlags = (FeatureFlagsProvider) component.featureFlags.getValue();
        PaymentContextHolder contextHolder = (PaymentContextHolder) component.contextHolder.getValue();
        // Starts in the no-op state and changes only when both cached purchases are present.
        this.purchaseState = new n8.a_2(NoOpListener.INSTANCE);
        this.stateBinding = new l1.d_2(15, this.purchaseState);
        ActivePurchase activePurchase = activePurchaseInteractor.repository.cache.purchase;
        // Both the active purchase and the product purchase must be cached. A missing one is
        // reported and published as a failure, but the binding request below is still sent.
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
                e7.a_2.a(this.errorReporterHolder.errorReporter, exception);
                handleError(exception);
            }
        } else {
            RuStorePaymentException.RuStorePayInvalidActivePurchase exception = PaymentErrors.invalidActivePurchase(
                    "Active purchase is null.", 2, this.errorReporterHolder);
            e7.a_2.a(this.errorReporterHolder.errorReporter, exception);
            handleError(exception);
        }
        // Reads back the state set above. The invoice id is known only when a product state was
        // stored.
        SbpItemMarker contract = (SbpItemMarker) this.purchaseState.i;
        if (!(contract instanceof NoOpListener)) {
            if (!(contract instanceof ProductState2)) {
                e3.c0_2.g();
                throw null;
            }
            invoiceId = ((ProductState2) contract).purchase.invoiceId;
        }
        PaymentMethodHolder methodHolder = paymentInteractor.methodHolder;
        SbpBindingMethod bindingMethod = SbpBindingMethod.INSTANCE;
        // The SBP binding method is selected whatever the outcome of the state checks.
        methodHolder.method = bindingMethod;
        // The started event needs an invoice id, so it is skipped when no purchase was cached.
        if (invoiceId != null) {
            PaymentStartedEvent event = new PaymentStartedEvent(purchaseId, invoiceId);
            PaymentEventSource eventSource = paymentInteractor.eventSource;
            SchedulerHolder queueHolder = eventSource.queueHolder;
            queueHolder.queue.c(event);
        }
        PaymentRepository repository = paymentInteractor.paymentRepository;
        PaymentRemoteSource remoteSource = repository.remoteSource;
        PaymentRequestBuilder requestBuilder = remoteSource.requestBuilder;
        m8.j_2 bindSbpSingle = PaymentRequestBuilder.buildRequest(
                requestBuilder, null, null, null, token, null,
                "SBP_BINDING",
                purchaseId, 23);
        kc createRequest = new kc(1, requestBuilder.requestFactory, RequestFactory.class, "createRequest",
                "createRequest(Lru/rustore/sdk/pay/internal/network/connection/RequestType;)Lru/rustore/sdk/reactive/single/Single;",
                0, 0, 4);
        // Request chain: build the SBP_BINDING request, send it, extract the payment DTO, then map
        // it to an SBP binding payment.
        m8.h_2 sbpBindingSingle = s7.m_2.J(
                s7.m_2.J(
                        s7.m_2.J(
                                new m8.h_2(bindSbpSingle, createRequest, 1),
                                new kc(1, remoteSource, PaymentRemoteSource.class, "getPaymentDto",
                                        "getPaymentDto(Lru/rustore/sdk/pay/internal/network/NetworkRequestResult;)Lru/rustore/sdk/pay/internal/payment/data/PaymentDto;",
                                        0, 0, 9)),
                        new kc(1, repository.mapper, PaymentMapper.class, "mapToPaymentWithSbpBinding",
                                "mapToPaymentWithSbpBinding(Lru/rustore/sdk/pay/internal/payment/data/PaymentDto;)Lru/rustore/sdk/pay/internal/payment/domain/Payment$SbpBinding;",
                                0, 0, 26)),
                new q8_2(purchaseId, paymentInteractor));
        k8.b_2 callbackExecutor = k8.f_2.b();
        callbackExecutor.getClass();
        m8.j_2 observed = new m8.j_2(sbpBindingSingle, callbackExecutor, 0);
        // Errors from the chain go to handleError, the same path used for a missing cached
        // purchase.
        l8.c_2 subscribeObserver = new l8.c_2(
                new d6.s0(1, this, PaymentViewModel4.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0, 0, 23),
                new l0_2(25, this));
        observed.a(subscribeObserver);
        // Kept so that onCleared can cancel the request if the view model is destroyed first.
        this.subscription = subscribeObserver;
    }

    @Override
    public final void onCleared() {
        // Stops the pending SBP binding request when the view model is cleared.
        l8.c_2 subscription = this.subscription;
        if (subscription != null) {
            subscription.b();
        }
    }

    /**
     * With a null record only this view model's purchase id is known, and every other field of the
     * failure is null.
     */
    public final PaymentFailure2 createErrorResult(PurchaseRecord record, Throwable err) {
        PurchaseId pid = record != null ? record.purchaseId : this.purchaseId;
        InvoiceId invId = record != null ? record.invoiceId : null;
        OrderId orderId = record != null ? record.orderId : null;
        Quantity qty = record != null ? record.purchaseInfo.getQuantity() : null;
        ProductId productId = record != null ? record.productId : null;
        PurchaseType purchaseType = record != null ? record.purchaseType : null;
        ProductType productType = record != null ? record.productType : null;
        // Boxed so that an unknown sandbox flag stays null rather than turning into false.
        Boolean sandbox = record != null ? Boolean.valueOf(record.sandbox) : null;
        return new PaymentFailure2(orderId, pid, productId, invId, qty, purchaseType, sandbox, productType, err);
    }

    /**
     * Turns any error into a failure result built from the current state and publishes it.
     */
    public final void handleError(Throwable error) {
        SbpItemMarker contract = (SbpItemMarker) this.purchaseState.i;
        PaymentFailure2 failureResult;
        // No purchase was cached, so the failure carries only the purchase id.
        if (contract instanceof NoOpListener) {
            failureResult = createErrorResult(null, error);
        } else if (contract instanceof AlternateState) {
            throw null;
        } else if (contract instanceof ProductState2) {
            failureResult = createErrorResult(((ProductState2) contract).purchase, error);
        } else {
            e3.c0_2.g();
            return;
        }
        this.resultHolder.channel.publish(failureResult, false);
    }
}
