package app.payment;

import app.logging.ErrorLogger;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.ProductType;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

/**
 * Starts the payment of a product or subscription with the method chosen on the sheet. The web
 * methods (new card, mobile phone) first create the payment and then open its page; the other
 * methods open their own screen, which creates the payment itself.
 */
public final class PaymentFlows {
    public final PaymentAnalytics analytics;
    public final NewCardPaymentFlow purchaseFlow;
    public final PaymentStarter checkFlow;
    public final NavigatorHolder navigation;
    public final ErrorReporterHolder errorReporter;

    public PaymentFlows(PaymentAnalytics analytics, NewCardPaymentFlow purchaseFlow, PaymentStarter checkFlow, NavigatorHolder navigation, ErrorReporterHolder errorReporter) {
        this.analytics = analytics;
        this.purchaseFlow = purchaseFlow;
        this.checkFlow = checkFlow;
        this.navigation = navigation;
        this.errorReporter = errorReporter;
    }

    /**
     * onStart runs before a web flow starts; onSubscribed receives the flow's observer so that the
     * caller can dispose it. An unsupported method closes the sheet with a failure result.
     */
    public final void pay(final PurchaseId purchaseId, final InvoiceId invoiceId, final ProductType productType, PaymentMethod method, int appliedBonuses, Function0 onStart, Function1 onSubscribed) {
        this.analytics.logPayClicked(MethodTypeMapper.toAnalyticsType(productType), invoiceId, purchaseId, method, appliedBonuses);
        PaymentScreenNavigator navigator = this.navigation.navigator;
        if (method instanceof EmptyStub || method instanceof SimplePaymentMethod) {
            onStart.invoke();
            boolean newCard = method instanceof EmptyStub;
            single.SingleSource flow = newCard ? this.purchaseFlow.startNewCardPayment(purchaseId, invoiceId) : this.checkFlow.startPayment(purchaseId, invoiceId);
            single.SingleTransform delivered = new single.SingleTransform(flow, dispatch.Schedulers.main(), 0);
            Function1<Object, Object> onError = th -> {
                fail(purchaseId, invoiceId, productType, (Throwable) th);
                return kotlin.Unit.INSTANCE;
            };
            rx.operators.GuardedObserver observer = new rx.operators.GuardedObserver(onError, new InvoiceResultHandler(this, newCard ? 2 : 1));
            delivered.subscribe(observer);
            onSubscribed.invoke(observer);
        } else if (method instanceof SavedCard2) {
            navigator.showBindingIdScreen(((SavedCard2) method).bindingId);
        } else if (method instanceof BankMethod) {
            // The sheet's bound SBP account (its row is SbpBindingViewHolder's).
            navigator.showBindingScreen(((BankMethod) method).bindingId, purchaseId);
        } else if (method instanceof SbpPaymentMethod) {
            navigator.showPurchaseOptions(purchaseId);
        } else if (method instanceof EripPaymentMethod) {
            navigator.showPurchaseSelection(purchaseId);
        } else if (method instanceof NoActiveMethod) {
            navigator.showSberPayPurchase(purchaseId);
        } else if (method instanceof WebFormMethod) {
            navigator.showPurchaseDetails(purchaseId);
        } else {
            RuStorePaymentException.RuStorePaymentCommonException e = new RuStorePaymentException.RuStorePaymentCommonException("Unsupported payment method: " + method, null, 2, null);
            ErrorLogger.log(this.errorReporter.logger, e);
            fail(purchaseId, invoiceId, productType, e);
        }
    }

    private void fail(PurchaseId purchaseId, InvoiceId invoiceId, ProductType productType, Throwable th) {
        this.navigation.navigator.showPurchaseResult(new PaymentFailure2(null, purchaseId, null, invoiceId, null, null, null, productType, th), false);
    }
}
