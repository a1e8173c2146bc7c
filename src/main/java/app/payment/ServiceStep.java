/*
 * Turns PayService's raw purchases reply into PurchaseDto values. The reply text is parsed as
 * JSON, and its body field is read as a single purchase object or as an array of them, depending
 * on kind. Each purchase object goes through parse, which requires the core fields and fills in
 * defaults for the optional ones. Any failure while reading is rethrown as a
 * RuStorePaymentCommonException that carries the underlying message.
 */
package app.payment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.rustore.sdk.pay.model.RuStorePaymentException;

/**
 * Reads a purchases reply: kind 0 the one purchase in body, kind 1 the list in body. A reply that
 * does not parse ends in RuStorePaymentCommonException.
 */
public final class ServiceStep extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PayService service;
    public final int kind;

    public ServiceStep(PayService service, int kind) {
        super(1);
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        NetworkRequestResult result = (NetworkRequestResult) obj;
        result.getClass();
        try {
            JSONObject reply = new JSONObject(result.responseBody);
            // Only kind 0 reads body as one object. Every other kind value takes the list path
            // below.
            if (this.kind == 0) {
                return parse(reply.getJSONObject("body"));
            }
            JSONArray body = reply.getJSONArray("body");
            // The list is sized to the array length. An empty array gives an empty list, not an
            // error.
            List<PurchaseDto> purchases = new ArrayList<>(body.length());
            for (int i = 0; i < body.length(); i++) {
                purchases.add(parse(body.getJSONObject(i)));
            }
            return purchases;
        } catch (Throwable e) {
            throw new RuStorePaymentException.RuStorePaymentCommonException("Error deserialization of purchase. Message: " + e.getMessage(), null, 2, null);
        }
    }

    private static PurchaseDto parse(JSONObject purchase) throws org.json.JSONException {
        // Missing optional sections are not errors: no meta means sandbox is false, no
        // subscription leaves the subscription info null, and a missing quantity counts as 1.
        JSONObject subscription = purchase.optJSONObject("subscription");
        JSONObject meta = purchase.optJSONObject("meta");
        return new PurchaseDto(purchase.getString("purchaseId"), purchase.getString("productId"), purchase.getString("invoiceId"),
                PayUiUtils.optStringOrNull(purchase, "orderId"), purchase.getString("purchaseType"), purchase.getString("productType"),
                purchase.getString("description"), purchase.getString("amountLabel"), purchase.getInt("amount"), purchase.getString("currency"),
                purchase.optInt("quantity", 1), purchase.getString("purchaseStatus"), purchase.getString("purchaseTime"),
                PayUiUtils.optStringOrNull(purchase, "developerPayload"), PayUiUtils.optStringOrNull(purchase, "acknowledgementState"),
                new MetaInfoDto(meta != null && meta.optBoolean("sandbox", false)),
                subscription != null ? new SubscriptionPurchaseInfoDto(subscription.getString("expirationDate"), subscription.getString("period")) : null);
    }
}
