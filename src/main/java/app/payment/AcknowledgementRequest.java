/*
 * A deferred request builder: invoke takes the state and payload, turns them into a JSON body and
 * pairs that body with the purchase's acknowledgement path in a PostPurchaseRequest with an empty
 * map.
 */
package app.payment;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import ru.rustore.sdk.pay.model.AcknowledgementState;
import ru.rustore.sdk.pay.model.DeveloperPayload;
import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * Builds the request that sets a purchase's acknowledgement state: POST
 * api/v1/purchases/{id}/acknowledgement with the state and the developer payload (null when none).
 */
public final class AcknowledgementRequest extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final PurchaseId purchaseId;
    public final ViewModelHolder holder;
    public final AcknowledgementState state;
    public final DeveloperPayload payload;
    public final int kind;

    public AcknowledgementRequest(PurchaseId purchaseId, ViewModelHolder holder, AcknowledgementState state, DeveloperPayload payload, int kind) {
        // The arity 0 passed to Lambda matches the no-argument invoke of Function0.
        super(0);
        this.purchaseId = purchaseId;
        this.holder = holder;
        this.state = state;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // LinkedHashMap keeps insertion order, so the serialized body lists acknowledgementState
        // before developerPayload.
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("acknowledgementState", this.state.name());
        // With no payload the key is still sent, with a JSON null value.
        body.put("developerPayload", this.payload != null ? this.payload.getValue() : JSONObject.NULL);
        // Slashes that the serialized JSON escapes as \/ are turned back into a plain /.
        String json = text.TextSearchKt.replaceText(new JSONObject(body).toString(), "\\/", "/");
        // The raw id value goes into the path, so id p1 gives api/v1/purchases/p1/acknowledgement.
        return new PostPurchaseRequest("api/v1/purchases/" + this.purchaseId.getValue() + "/acknowledgement", json, kotlin.collections.MapsKt.emptyMap());
    }
}
