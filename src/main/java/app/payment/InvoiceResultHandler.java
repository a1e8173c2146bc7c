package app.payment;

/**
 * Success of a web payment flow: the created payment's page opens. Kind 1 is the mobile-phone
 * payment, kind 2 the new-card payment.
 */
public final class InvoiceResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PaymentFlows flows;
    public final int kind;

    public InvoiceResultHandler(PaymentFlows flows, int kind) {
        super(1);
        this.flows = flows;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        PaymentScreenNavigator navigator = this.flows.navigation.navigator;
        // The page's redirects are for this purchase: its id and type are stored first, as
        // PurchaseResultFunction does before it opens a page.
        PaymentComponent component = PaymentComponent.instance;
        if (component != null) {
            ((PurchaseTypeUpdater) component.purchaseTypeUpdater.getValue()).repository.holder.value = this.kind == 1
                    ? new PurchaseInfo(((MobilePhone) obj).purchaseId, ((MobilePhone) obj).purchaseType)
                    : new PurchaseInfo(((NewCardPayment) obj).purchaseId, ((NewCardPayment) obj).purchaseType);
        }
        if (this.kind == 1) {
            navigator.showPaymentWebView(((MobilePhone) obj).paymentUrl);
        } else {
            // The card's page may hand the user to the bank's app: the return deep link resumes it.
            if (component != null) {
                component.lazyReceiptStore.getValue().state.paymentType = (NewCardPayment) obj;
            }
            navigator.showPaymentUrlScreen(((NewCardPayment) obj).paymentUrl);
        }
        return kotlin.Unit.INSTANCE;
    }
}
