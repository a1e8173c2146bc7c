package app.payment;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.collections.MapsKt;
import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * Builds the request that applies the chosen discounts to a purchase: the selected coupon ids and
 * the bonuses choice (1 use bonuses, 2 do not, 0 leave as is). The session's executor sends it;
 * the reply's body holds coupons, bonuses and summary (BalanceParser).
 *
 * The first commit keeps no builder for this call, so the path and body keys are inferred from the
 * purchase paths of PurchaseRequest and the keys of the reply: a POST to
 * api/v1/purchases/{purchaseId}/discounts with "coupons" (ids, left out when none were chosen) and
 * "useBonuses" (left out for 0).
 */
public final class OrderRequest extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final PurchaseId purchaseId;
    public final CheckoutSession session;
    public final List selectedCoupons;
    public final int bonusesSelectionState;

    public OrderRequest(PurchaseId purchaseId, CheckoutSession session, List selectedCoupons, int bonusesSelectionState) {
        super(0);
        purchaseId.getClass();
        session.getClass();
        this.purchaseId = purchaseId;
        this.session = session;
        this.selectedCoupons = selectedCoupons;
        this.bonusesSelectionState = bonusesSelectionState;
    }

    @Override
    public final Object invoke() {
        try {
            JSONObject body = new JSONObject();
            if (this.selectedCoupons != null) {
                JSONArray coupons = new JSONArray();
                for (Object id : this.selectedCoupons) {
                    coupons.put(String.valueOf(id));
                }
                body.put("coupons", coupons);
            }
            if (this.bonusesSelectionState != 0) {
                body.put("useBonuses", this.bonusesSelectionState == 1);
            }
            String json = body.toString().replace("\\/", "/");
            return new PostPurchaseRequest("api/v1/purchases/" + this.purchaseId.getValue() + "/discounts", json, MapsKt.emptyMap());
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
