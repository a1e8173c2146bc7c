package app.payment;

import functions.Function0;
import requests.RequestConfig;
import ru.rustore.sdk.pay.model.PurchaseId;
import runtime.Lambda;

/**
 * Builds one request for a purchase. Kind 0 fetches the purchase, kind 1 posts a cancellation, and
 * any other kind posts a rejection.
 */
public final class PurchaseRequest extends Lambda implements Function0 {
    public final int kind;
    public final PurchaseId $purchaseId;

    public PurchaseRequest(PurchaseId purchaseId, int kind) {
        this.kind = kind;
        this.$purchaseId = purchaseId;
        super(0);
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String url = "api/v1/purchases/" + this.$purchaseId.getValue();
                return new GetPurchaseRequest(url, RequestConfig.DEFAULT);
            case 1:
                return new PostPurchaseRequest("api/v1/purchases/" + this.$purchaseId.getValue() + "/cancellation", null, RequestConfig.DEFAULT);
            // Any kind other than 0 or 1 ends up here, so an unexpected kind sends a rejection.
            default:
                return new PostPurchaseRequest("api/v1/purchases/" + this.$purchaseId.getValue() + "/rejection", null, RequestConfig.DEFAULT);
        }
    }
}
