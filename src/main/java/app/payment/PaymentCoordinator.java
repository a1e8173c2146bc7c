package app.payment;

import kotlin.collections.builders.MapBuilder;
import ru.rustore.sdk.pay.model.InvoiceId;

/**
 * Coupon events of the purchase sheet, with the shared payment params, the payment-system code
 * (left out for 0) and the invoice id when known.
 */
public final class PaymentCoordinator {
    public final PaymentParamsProvider params;
    public final AuthLauncher tracker;

    public PaymentCoordinator(PaymentParamsProvider params, AuthLauncher tracker) {
        params.getClass();
        tracker.getClass();
        this.params = params;
        this.tracker = tracker;
    }

    private MapBuilder base(int paymentType, InvoiceId invoiceId) {
        MapBuilder map = new MapBuilder();
        map.putAll(this.params.getCommonParams());
        if (paymentType != 0) {
            map.put("rustore_payment", MethodTypeMapper.typeKey(paymentType));
        }
        if (invoiceId != null) {
            map.put("invoiceId", invoiceId.getValue());
        }
        return map;
    }

    /** A coupon request failed; a null message is sent as an empty string. */
    public final void logError(int paymentType, InvoiceId invoiceId, String message) {
        MapBuilder map = base(paymentType, invoiceId);
        map.put("error_message", message == null ? "" : message);
        this.tracker.track("PaySheetCouponError", (MapBuilder) map.build());
    }

    /** A coupon was taken off the purchase; the segment is sent as its letter. */
    public final void logCouponUnselected(int paymentType, InvoiceId invoiceId, String couponId, int segment) {
        MapBuilder map = base(paymentType, invoiceId);
        map.put("couponId", couponId);
        map.put("segment", prefs.PrefKeys.segmentName(segment));
        this.tracker.track("PaySheetCouponUnselected", (MapBuilder) map.build());
    }

    /** A coupon was applied to the purchase; the segment is sent as its letter. */
    public final void logCouponSelected(int paymentType, InvoiceId invoiceId, String couponId, int segment) {
        MapBuilder map = base(paymentType, invoiceId);
        map.put("couponId", couponId);
        map.put("segment", prefs.PrefKeys.segmentName(segment));
        this.tracker.track("PaySheetCouponSelected", (MapBuilder) map.build());
    }
}
