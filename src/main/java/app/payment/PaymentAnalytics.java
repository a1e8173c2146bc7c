package app.payment;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import kotlin.collections.builders.MapBuilder;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * Events of the purchase sheet. Every event carries the shared payment params, the payment-system
 * code as "rustore_payment", and the invoice id and the purchase id where the purchase has them.
 */
public class PaymentAnalytics {
    public final Supplier<Map> baseParams;
    public final AuthLauncher tracker;
    // The same two parts under the names the sheet's click listeners and receipt handler use.
    public final PaymentParamsProvider commonParams;
    public final AuthLauncher logger;
    public final PaymentParamsProvider paymentParams;
    public final PaymentParamsProvider paramsProvider;
    public final PaymentParamsProvider params;

    public PaymentAnalytics(PaymentParamsProvider paramsProvider, AuthLauncher tracker) {
        paramsProvider.getClass();
        tracker.getClass();
        this.baseParams = paramsProvider::getCommonParams;
        this.tracker = tracker;
        this.commonParams = paramsProvider;
        this.logger = tracker;
        this.paymentParams = paramsProvider;
        this.paramsProvider = paramsProvider;
        this.params = paramsProvider;
    }

    /** The price details (or a subscription's tariff details) were opened. */
    public final void trackAction(int paymentType, InvoiceId invoiceId, PurchaseId purchaseId) {
        this.tracker.track("PaySheetPriceDetails.clicked", (MapBuilder) params(paymentType, invoiceId, purchaseId).build());
    }

    /** Retry on the result screen. */
    public final void logRetry(int paymentType, InvoiceId invoiceId, PurchaseId purchaseId) {
        this.tracker.track("PaySheetRetry.clicked", (MapBuilder) params(paymentType, invoiceId, purchaseId).build());
    }

    /** Sign-in offered on the result screen. */
    public final void logAuthorize(int paymentType, InvoiceId invoiceId, PurchaseId purchaseId) {
        this.tracker.track("PaySheetAuthorize.clicked", (MapBuilder) params(paymentType, invoiceId, purchaseId).build());
    }

    private MapBuilder params(int paymentType, InvoiceId invoiceId, PurchaseId purchaseId) {
        MapBuilder params = new MapBuilder();
        params.putAll(this.baseParams.get());
        // A purchase that failed before it had an invoice (or an id) leaves the id out, as the
        // sheet's cancel event does.
        params.put("rustore_payment", MethodTypeMapper.typeKey(paymentType));
        if (invoiceId != null) {
            params.put("invoiceId", invoiceId.getValue());
        }
        if (purchaseId != null) {
            params.put("purchaseId", purchaseId.getValue());
        }
        return params;
    }

    public final void logMethodSelected(int paymentType, InvoiceId invoiceId, PurchaseId purchaseId, PaymentMethod method) {
        MapBuilder params = params(paymentType, invoiceId, purchaseId);
        params.put("method_type", MethodTypeMapper.typeName(method));
        // Only a bank method names its bank.
        if (method instanceof BankMethod) {
            params.put("selectedBankName", ((BankMethod) method).bankName.value);
        }
        this.tracker.track("PaySheetPaymentMethodSelect", (MapBuilder) params.build());
    }

    public final void logMethodsShown(String bonusCardId, int paymentType, InvoiceId invoiceId, PurchaseId purchaseId, List methods, int appliedBonuses) {
        MapBuilder params = params(paymentType, invoiceId, purchaseId);
        StringBuilder types = new StringBuilder();
        for (Object method : methods) {
            if (types.length() > 0) {
                types.append(',');
            }
            types.append(MethodTypeMapper.typeName((PaymentMethod) method));
        }
        params.put("method_types", types.toString());
        if (bonusCardId != null) {
            params.put("bonus_card_id", bonusCardId);
        }
        params.put("applied_bonuses", String.valueOf(appliedBonuses));
        this.tracker.track("PaySheetPaymentMethodsShowed", (MapBuilder) params.build());
    }

    public final void logPayClicked(int paymentType, InvoiceId invoiceId, PurchaseId purchaseId, PaymentMethod method, int appliedBonuses) {
        MapBuilder params = params(paymentType, invoiceId, purchaseId);
        params.put("method_type", MethodTypeMapper.typeName(method));
        params.put("applied_bonuses", String.valueOf(appliedBonuses));
        this.tracker.track("PaySheetPayButton.clicked", (MapBuilder) params.build());
    }

    // Coupon events: the shared payment params, the payment-system code (left out for 0) and the
    // invoice id when known.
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
