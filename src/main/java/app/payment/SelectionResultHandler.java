package app.payment;

import ru.rustore.sdk.pay.model.InvoiceId;

/**
 * Success of a coupon unselect request. The new discount reaches the sheet through the discount
 * stream; this only reports the unselected coupon.
 */
public final class SelectionResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PaymentFlowHandler handler;
    public final String couponId;
    public final int paymentType;
    public final InvoiceId invoiceId;
    public final int segment;
    public final int kind;

    public SelectionResultHandler(PaymentFlowHandler handler, String couponId, int paymentType, InvoiceId invoiceId, int segment, int kind) {
        super(1);
        this.handler = handler;
        this.couponId = couponId;
        this.paymentType = paymentType;
        this.invoiceId = invoiceId;
        this.segment = segment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        // Kind 0 is the select request (PaymentActionAdapter kind 13), any other kind the unselect one.
        if (this.kind == 0) {
            this.handler.tracker.logCouponSelected(this.paymentType, this.invoiceId, this.couponId, this.segment);
            return kotlin.Unit.INSTANCE;
        }
        this.handler.tracker.logCouponUnselected(this.paymentType, this.invoiceId, this.couponId, this.segment);
        return kotlin.Unit.INSTANCE;
    }
}
