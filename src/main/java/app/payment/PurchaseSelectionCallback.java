package app.payment;

import ru.rustore.sdk.pay.model.InvoiceId;

/**
 * Failure of a coupon select (kind 0) or unselect request (kind 1) on a product or subscription
 * sheet: the state from before the request comes back, the selection-error or unselect-error
 * snackbar is shown and the error is reported.
 */
public final class PurchaseSelectionCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 onState;
    public final PaymentStateMarker previousState;
    public final kotlin.jvm.functions.Function1 onEvent;
    public final PaymentFlowHandler handler;
    public final int paymentType;
    public final InvoiceId invoiceId;
    public final int kind;

    /** The unselect request's failure (kind 1). */
    public PurchaseSelectionCallback(kotlin.jvm.functions.Function1 onState, PaymentStateMarker previousState, kotlin.jvm.functions.Function1 onEvent, PaymentFlowHandler handler, int paymentType, InvoiceId invoiceId) {
        this(onState, previousState, onEvent, handler, paymentType, invoiceId, 1);
    }

    public PurchaseSelectionCallback(kotlin.jvm.functions.Function1 onState, PaymentStateMarker previousState, kotlin.jvm.functions.Function1 onEvent, PaymentFlowHandler handler, int paymentType, InvoiceId invoiceId, int kind) {
        super(1);
        this.kind = kind;
        this.onState = onState;
        this.previousState = previousState;
        this.onEvent = onEvent;
        this.handler = handler;
        this.paymentType = paymentType;
        this.invoiceId = invoiceId;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        th.getClass();
        this.onState.invoke(this.previousState);
        this.onEvent.invoke(this.kind == 0 ? EmptyPayState.instance : DefaultSink2.INSTANCE);
        this.handler.tracker.logError(this.paymentType, this.invoiceId, th.getMessage());
        return kotlin.Unit.INSTANCE;
    }
}
