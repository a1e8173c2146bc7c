package app.payment;

import org.json.JSONObject;

import kotlin.collections.MapsKt;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.SdkTheme;
import ru.rustore.sdk.pay.model.Url;

/**
 * Builds the request that creates a payment for a purchase with one payment method (value is the
 * method name the callers pass: "SBP", "CARD", "CARD_BINDING", "MOBILE", "SBER_PAY", "ERIP").
 * PaymentFlowFactory.create runs it; the reply is the payment DTO (purchaseId, invoiceId,
 * paymentUrl, purchaseStatus, purchaseType) that PurchaseParser reads.
 *
 * The first commit keeps no builder for this call, so the path and the body keys below are taken
 * from the purchase paths of PurchaseRequest and the keys the binding replies use: a POST to
 * api/v1/purchases/{purchaseId}/payment with paymentMethod, deviceId and each URL, label and theme
 * that is given (null ones are left out).
 */
public final class FlowRequest extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final PaymentFlowFactory factory;
    public final Url returnUrl;
    public final Url successUrl;
    public final Url failUrl;
    public final String label;
    public final String value;
    public final PurchaseId purchaseId;
    public final SdkTheme theme;

    public FlowRequest(PaymentFlowFactory factory, Url returnUrl, Url successUrl, Url failUrl, String label, String value,
            PurchaseId purchaseId, SdkTheme theme) {
        super(0);
        this.factory = factory;
        this.returnUrl = returnUrl;
        this.successUrl = successUrl;
        this.failUrl = failUrl;
        this.label = label;
        this.value = value;
        this.purchaseId = purchaseId;
        this.theme = theme;
    }

    @Override
    public final Object invoke() {
        try {
            JSONObject body = new JSONObject();
            body.put("paymentMethod", this.value);
            DeviceIdProvider store = this.factory.store;
            if (store != null) {
                body.put("deviceId", store.getDeviceId());
            }
            if (this.returnUrl != null) {
                body.put("returnUrl", this.returnUrl.getValue());
            }
            if (this.successUrl != null) {
                body.put("successUrl", this.successUrl.getValue());
            }
            if (this.failUrl != null) {
                body.put("failUrl", this.failUrl.getValue());
            }
            // The saved-card flow passes its binding id as the label.
            if (this.label != null) {
                body.put("bindingId", this.label);
            }
            if (this.theme != null) {
                body.put("theme", this.theme.name());
            }
            String json = body.toString().replace("\\/", "/");
            return new PostPurchaseRequest("api/v1/purchases/" + this.purchaseId.getValue() + "/payment", json, MapsKt.emptyMap());
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
