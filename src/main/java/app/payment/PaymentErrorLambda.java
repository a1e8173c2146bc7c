/*
 * Error handler for an invoice payment. Given a Throwable, it passes the invoice state to the
 * primary action, hands an empty value to the secondary action, and logs the error with the
 * invoice id and the throwable's message. Kind 0 is built from StateSetter actions and resets with
 * EmptyPayState.instance. Kind 1 takes plain Function1 actions and resets with
 * DefaultSink2.INSTANCE. The constructor that ran fixes the kind.
 */
package app.payment;

import ru.rustore.sdk.pay.model.InvoiceId;

public final class PaymentErrorLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.internal.Lambda primaryAction;
    public final InvoicePaymentState invoiceCallback;
    public final kotlin.jvm.internal.Lambda secondaryAction;
    public final PaymentFlowHandler analytics;
    public final InvoiceId invoiceId;

    /**
     * This overload sets kind 1; both actions must also be kotlin.jvm.internal.Lambda instances, or the casts throw
     * ClassCastException.
     */
    public PaymentErrorLambda(kotlin.jvm.functions.Function1 primaryAction, InvoicePaymentState invoicePaymentState, kotlin.jvm.functions.Function1 secondaryAction, PaymentFlowHandler paymentFlowHandler, InvoiceId invoiceId) {
        super(1);
        this.kind = 1;
        this.primaryAction = (kotlin.jvm.internal.Lambda) primaryAction;
        this.invoiceCallback = invoicePaymentState;
        this.secondaryAction = (kotlin.jvm.internal.Lambda) secondaryAction;
        this.analytics = paymentFlowHandler;
        this.invoiceId = invoiceId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Throwable th = (Throwable) obj;
                // A null throwable throws NullPointerException before either action runs, so no
                // state changes and nothing is logged.
                th.getClass();
                ((StateSetter) this.primaryAction).i(this.invoiceCallback);
                ((StateSetter) this.secondaryAction).i(EmptyPayState.instance);
                // getMessage() may be null and is passed on unchanged.
                this.analytics.tracker.logError(3, this.invoiceId, th.getMessage());
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Throwable th2 = (Throwable) obj;
                th2.getClass();
                ((kotlin.jvm.functions.Function1) this.primaryAction).invoke(this.invoiceCallback);
                ((kotlin.jvm.functions.Function1) this.secondaryAction).invoke(DefaultSink2.INSTANCE);
                this.analytics.tracker.logError(3, this.invoiceId, th2.getMessage());
                return kotlin.Unit.INSTANCE;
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

    /**
     * The state-setting lambda that kind 0's actions are (its i sets a state); not the view models'
     * StateSetter. Nothing in the code builds one.
     */
    public abstract static class StateSetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public StateSetter() {
            super(1);
        }

        public final Object i(Object value) {
            return invoke(value);
        }
    }
}
