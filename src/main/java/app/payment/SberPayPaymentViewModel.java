/*
 * All the work starts in the constructor. The first state comes from the purchase the purchase
 * holder already has, and one request chain is subscribed at once, so no further call is needed to
 * begin. Success navigates twice, in order: it opens the payment link, then shows the status
 * screen. Failure goes through handleError, which builds the failure result from whichever state
 * is current. onCleared disposes the single observer, so a response arriving after the screen
 * closes is not delivered.
 */
package app.payment;

import androidx.lifecycle.ViewModel;

import observable.ObservableValue;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

/**
 * View model of the SberPay screen: creates the SberPay payment for the purchase, hands the user
 * to its payment link and then opens the status screen. Loads like the ERIP screen's view model.
 */
public final class SberPayPaymentViewModel extends ViewModel {
    public final PurchaseId purchaseId;
    public final ObservableValue stateFlow;
    public final NavigatorHolder navigatorHolder;
    public final rx.operators.GuardedObserver subscription;

    public SberPayPaymentViewModel(PurchaseId purchaseId) {
        PaymentComponent component = PaymentComponent.instance;
        if (component == null) {
            throw new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it", null, 2, null);
        }
        this.purchaseId = purchaseId;
        this.navigatorHolder = (NavigatorHolder) component.lazyP4.getValue();
        // NoOpResultSink is the starting state, so handleError can tell by type whether a purchase
        // was shown; it stays so when the holder has no purchase.
        this.stateFlow = new ObservableValue(NoOpResultSink.INSTANCE);
        PurchaseRecord purchase = ((PurchaseHolder) component.purchaseHolder.getValue()).repository.productPurchase.value;
        if (purchase != null) {
            // The web session holds the user and the white-label flag.
            Object web = ((PurchaseStore) component.lazyV4.getValue()).selection.ref.get();
            WebPaymentConfig session = web instanceof WebPaymentConfig ? (WebPaymentConfig) web : null;
            this.stateFlow.setValue(new Product2(purchase, session != null ? session.user : null, session != null && session.whiteLabelEnabled));
        }
        EripPaymentLoader loader = (EripPaymentLoader) component.eripPaymentLoader.getValue();
        PaymentRequestPair repository = loader.repository;
        PurchaseParser dataSource = repository.paymentSource;
        PaymentFlowFactory requestFactory = dataSource.gateway;
        // Create the SberPay payment, extract its DTO and map it to the payment with its link.
        single.SingleTransform paymentRequest = PaymentFlowFactory.create(requestFactory, null, null, null, null, null, "SBER_PAY", purchaseId, 31);
        payment.sheet.PaySheetAdapter createRequest = new payment.sheet.PaySheetAdapter(1, requestFactory.connection, RequestExecutor.class, "createRequest", "createRequest(Lru/rustore/sdk/pay/internal/network/connection/RequestType;)Lru/rustore/sdk/reactive/single/Single;", 0, 0, 15);
        // Steps run in order: the request built above is executed through the connection, the
        // network result is parsed into a payment DTO, and the session maps that DTO to a
        // SberPayPayment; a failure at any step goes to onError instead of onPayment.
        single.SingleSource paymentSingle = reactive.CloseableUtils.map(reactive.CloseableUtils.map(new single.SingleSource(paymentRequest, createRequest, 1), new payment.sheet.PaySheetAdapter(1, dataSource, PurchaseParser.class, "getPaymentDto", "getPaymentDto(Lru/rustore/sdk/pay/internal/network/NetworkRequestResult;)Lru/rustore/sdk/pay/internal/payment/data/PaymentDto;", 0, 0, 16)), new PaymentActionAdapter(1, repository.session, PurchaseSession.class, "mapToPaymentWithSberPay", "mapToPaymentWithSberPay(Lru/rustore/sdk/pay/internal/payment/data/PaymentDto;)Lru/rustore/sdk/pay/internal/payment/domain/Payment$SberPay;", 0, 0, 20));
        // Results are observed on the main scheduler, so both callbacks below touch the navigator
        // and stateFlow on the main thread.
        single.SingleTransform observedSingle = new single.SingleTransform(paymentSingle, dispatch.Schedulers.main(), 0);
        kotlin.jvm.functions.Function1 onError = th -> {
            handleError((Throwable) th);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function1 onPayment = p -> {
            SberPayPayment payment = (SberPayPayment) p;
            PaymentScreenNavigator navigator = this.navigatorHolder.navigator;
            // openUrl takes the URL's string value; the status screen that follows uses the
            // payment's own purchaseId rather than the constructor's.
            navigator.openUrl(payment.paymentUrl.getValue());
            navigator.showPurchaseStatus(payment.purchaseId);
            return kotlin.Unit.INSTANCE;
        };
        rx.operators.GuardedObserver observer = new rx.operators.GuardedObserver(onError, onPayment);
        observedSingle.subscribe(observer);
        // Kept so onCleared can dispose it; this is the only subscription the view model holds.
        this.subscription = observer;
    }

    @Override
    public final void onCleared() {
        this.subscription.dispose();
    }

    // A failed payment request ends on the result screen with the purchase's failure.
    public final void handleError(Throwable th) {
        Object current = this.stateFlow.value;
        PurchaseRecord record = current instanceof Product2 ? ((Product2) current).purchase : null;
        PaymentFailure2 failure = record != null
                ? new PaymentFailure2(record.orderId, record.purchaseId, record.productId, record.invoiceId, record.purchaseInfo.getQuantity(), record.purchaseType, Boolean.valueOf(record.sandbox), record.productType, th)
                : new PaymentFailure2(null, this.purchaseId, null, null, null, null, null, null, th);
        this.navigatorHolder.navigator.showPurchaseResult(failure, false);
    }
}
