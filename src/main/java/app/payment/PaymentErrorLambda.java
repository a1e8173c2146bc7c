package app.payment;

import ru.rustore.sdk.pay.model.InvoiceId;

/**
 * Error handler: sets the invoice state through primaryAction, resets through secondaryAction,
 * then logs the error.
 */
public final class PaymentErrorLambda extends u5.j_2 implements t5.l_2 {
    public final int kind;
    public final u5.j_2 primaryAction;
    public final InvoicePaymentState invoiceCallback;
    public final u5.j_2 secondaryAction;
    public final PaymentFlowHandler analytics;
    public final InvoiceId invoiceId;

    /**
     * This overload sets kind 1; both actions must also be u5.j_2 instances, or the casts throw
     * ClassCastException.
     */
    public PaymentErrorLambda(t5.l_2 primaryAction, InvoicePaymentState invoicePaymentState, t5.l_2 secondaryAction, PaymentFlowHandler paymentFlowHandler, InvoiceId invoiceId) {
        super(1);
        this.kind = 1;
        this.primaryAction = (u5.j_2) primaryAction;
        this.invoiceCallback = invoicePaymentState;
        this.secondaryAction = (u5.j_2) secondaryAction;
        this.analytics = paymentFlowHandler;
        this.invoiceId = invoiceId;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.kind) {
            case 0: {
                Throwable th = (Throwable) obj;
                // The order matters: if either action throws, the error is not logged.
                th.getClass();
                ((StateSetter) this.primaryAction).i(this.invoiceCallback);
                ((StateSetter) this.secondaryAction).i(EmptyPayState.instance);
                // getMessage() may be null and is passed on unchanged.
                this.analytics.tracker.logError(3, this.invoiceId, th.getMessage());
                return i5.j_2.a;
            }
            default: {
                Throwable th2 = (Throwable) obj;
                th2.getClass();
                ((t5.l_2) this.primaryAction).i(this.invoiceCallback);
                ((t5.l_2) this.secondaryAction).i(DefaultSink2.INSTANCE);
                this.analytics.tracker.logError(3, this.invoiceId, th2.getMessage());
                return i5.j_2.a;
            }
        }
    }

    public PaymentErrorLambda(StateSetter primaryAction, InvoicePaymentState sheetCallback, StateSetter secondaryAction, PaymentFlowHandler analytics, InvoiceId invoiceId) {
        super(1);
        this.kind = 0;
        this.primaryAction = primaryAction;
        this.invoiceCallback = sheetCallback;
        this.secondaryAction = secondaryAction;
        this.analytics = analytics;
        this.invoiceId = invoiceId;
    }
}
