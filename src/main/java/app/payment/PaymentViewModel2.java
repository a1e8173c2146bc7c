/*
 * Backs the payment sheet. The constructor pulls its repositories and holders from the
 * PaymentComponent singleton. When a payment fails, an error message becomes a PaymentFailure2
 * that carries whatever purchase identifiers are known, and that failure is posted to the result
 * channel. reportError also hands an exception to the error reporter before posting, while
 * handleFailure only posts. onCleared disposes the subscriptions gathered in disposables.
 */
package app.payment;

import java.util.ArrayList;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.OrderId;
import ru.rustore.sdk.pay.model.ProductId;
import ru.rustore.sdk.pay.model.ProductType;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseType;
import ru.rustore.sdk.pay.model.Quantity;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

public final class PaymentViewModel2 extends androidx.lifecycle.ViewModel {
    public final BillingClient billingClient;
    public final AnalyticsSender productRepository;
    public final NavigatorHolder resultChannel;
    public final ErrorReporterHolder errorReporter;
    /**
     * resultFlow starts at PaymentPageReady.INSTANCE, and viewModelScope is built directly over
     * this same observable.
     */
    public final observable.ObservableValue resultFlow;
    public final app.layout.TypedDelegate viewModelScope;
    public final PaymentSettingsHolder paymentRepository;
    public final PurchaseRepository purchaseRepository;
    public int retryCount;
    public final ResultHolder cardRepository;
    public final UserRepository userRepository;
    public final StorageHolder orderRepository;
    /**
     * Holds dispatch.Subscription objects; onCleared casts each element to that type before
     * disposing it.
     */
    public final ArrayList disposables;
    // The purchase the sheet works on, the started purchase's info, and the holders of the
    // success and fail redirects, as the web view client reads them.
    public final ActivePurchaseHolder activePurchaseHolder;
    public final PurchaseTypeUpdater purchaseInfoHolder;
    public final PaymentInfoHolder successRedirect;
    public final PaymentSettingsHolder failRedirect;
    // The phone form's analytics (the same sender as productRepository), the reader of the page's
    // messages, and the selected payment method; phone events are tracked only while one is set.
    public final AnalyticsSender phoneAnalytics;
    public final PhoneEventParser eventParser;
    public final NetworkComponent methodSelection;

    /**
     * PaymentComponent.instance must be set before this runs. Otherwise the constructor throws
     * RuStorePayClientNotCreated and assigns none of the fields.
     */
    public PaymentViewModel2() throws RuStorePaymentException.RuStorePayClientNotCreated {
        PaymentComponent paymentComponent = PaymentComponent.instance;
        if (paymentComponent != null) {
            this.userRepository = (UserRepository) paymentComponent.lazyUserRepository.getValue();
            this.paymentRepository = (PaymentSettingsHolder) paymentComponent.lazyPaymentRepository.getValue();
            this.cardRepository = (ResultHolder) paymentComponent.lazyCardRepository.getValue();
            // Resolved here, the instance itself is not kept
            ProviderHolder2 providerHolder = (ProviderHolder2) paymentComponent.lazyU2.getValue();
            this.billingClient = (BillingClient) paymentComponent.lazyBillingClient.getValue();
            this.orderRepository = (StorageHolder) paymentComponent.lazyOrderRepository.getValue();
            this.purchaseRepository = (PurchaseRepository) paymentComponent.lazyPurchaseRepository.getValue();
            this.productRepository = (AnalyticsSender) paymentComponent.lazyProductRepository.getValue();
            this.resultChannel = (NavigatorHolder) paymentComponent.lazyP4.getValue();
            this.errorReporter = (ErrorReporterHolder) paymentComponent.lazyErrorReporter.getValue();
            this.resultFlow = new observable.ObservableValue(PaymentPageReady.INSTANCE);
            this.viewModelScope = new app.layout.TypedDelegate(15, resultFlow);
            this.disposables = new ArrayList();
            this.activePurchaseHolder = (ActivePurchaseHolder) paymentComponent.activePurchaseHolder.getValue();
            this.purchaseInfoHolder = (PurchaseTypeUpdater) paymentComponent.purchaseTypeUpdater.getValue();
            this.successRedirect = (PaymentInfoHolder) paymentComponent.lazyPaymentInfoHolder.getValue();
            // failRedirect and phoneAnalytics are not new objects: they point to the same
            // instances as paymentRepository and productRepository.
            this.failRedirect = this.paymentRepository;
            this.phoneAnalytics = this.productRepository;
            this.eventParser = new PhoneEventParser();
            this.methodSelection = (NetworkComponent) paymentComponent.selectedMethod.getValue();
            return;
        }
        throw new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it", null, 2, null);
    }

    /**
     * Disposes each collected subscription by index, in insertion order; the size is read once
     * before the loop.
     */
    @Override
    public final void onCleared() {
        ArrayList arrayList = this.disposables;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((dispatch.Subscription) arrayList.get(i)).dispose();
        }
    }

    // onCleared under its short name.
    public final void b() {
        onCleared();
    }

    /**
     * Each purchase field is null when purchaseRecord is null, so the failure still posts,
     * carrying only the message. With a record, quantity comes from its purchaseInfo and sandbox
     * is boxed, for example false becomes Boolean.FALSE.
     */
    public final void postResult(PurchaseRecord purchaseRecord, String str) {
        PurchaseId purchaseId;
        InvoiceId invoiceId;
        Quantity quantity;
        OrderId orderId;
        ProductId productId;
        PurchaseType purchaseType;
        ProductType productType;
        Boolean sandbox;
        if (purchaseRecord != null) {
            purchaseId = purchaseRecord.purchaseId;
        } else {
            purchaseId = null;
        }
        if (purchaseRecord != null) {
            invoiceId = purchaseRecord.invoiceId;
        } else {
            invoiceId = null;
        }
        if (purchaseRecord != null) {
            orderId = purchaseRecord.orderId;
        } else {
            orderId = null;
        }
        if (purchaseRecord != null) {
            quantity = purchaseRecord.purchaseInfo.getQuantity();
        } else {
            quantity = null;
        }
        if (purchaseRecord != null) {
            productId = purchaseRecord.productId;
        } else {
            productId = null;
        }
        if (purchaseRecord != null) {
            purchaseType = purchaseRecord.purchaseType;
        } else {
            purchaseType = null;
        }
        if (purchaseRecord != null) {
            productType = purchaseRecord.productType;
        } else {
            productType = null;
        }
        if (purchaseRecord != null) {
            sandbox = Boolean.valueOf(purchaseRecord.sandbox);
        } else {
            sandbox = null;
        }
        // The message becomes a RuStorePaymentCommonException, which is the last constructor
        // argument of PaymentFailure2; the post call passes false with it.
        RuStorePaymentException.RuStorePaymentCommonException ruStorePaymentCommonException = new RuStorePaymentException.RuStorePaymentCommonException(str, null, 2, null);
        PaymentFailure2 paymentFailure2 = new PaymentFailure2(orderId, purchaseId, productId, invoiceId, quantity, purchaseType, sandbox, productType, ruStorePaymentCommonException);
        NavigatorHolder resultChannel = this.resultChannel;
        // getClass() null-checks the channel before subject is read.
        resultChannel.getClass();
        resultChannel.subject.post(paymentFailure2, false);
    }

    /**
     * An exception built from the message goes, together with the holder's errorReporter, to a
     * helper call. handleFailure then builds and posts a second exception object from the same
     * message.
     */
    public final void reportError(String str) {
        RuStorePaymentException.RuStorePaymentCommonException ruStorePaymentCommonException = new RuStorePaymentException.RuStorePaymentCommonException(str, null, 2, null);
        ErrorReporterHolder errorReporterHolder = this.errorReporter;
        errorReporterHolder.getClass();
        e7.a_2.a(errorReporterHolder.errorReporter, ruStorePaymentCommonException);
        handleFailure(str);
    }

    /**
     * The card repository's payload only decides whether a purchase exists. When it is non-null,
     * the record comes from billingClient's current holder, not from the snapshot itself; when it
     * is null, the failure is posted with no purchase data. Either branch posts exactly once.
     */
    public final void handleFailure(String str) {
        PurchaseSnapshot purchaseSnapshot = (PurchaseSnapshot) this.cardRepository.result.payload.value;
        if (purchaseSnapshot != null) {
            postResult(this.billingClient.holder.current.record, str);
        } else if (purchaseSnapshot == null) {
            postResult(null, str);
        }
    }
}
