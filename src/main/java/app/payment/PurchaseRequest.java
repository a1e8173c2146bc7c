package app.payment;

import kotlin.collections.MapsKt;
import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * Builds one request for a purchase. Kind 0 fetches the purchase, kind 1 posts a cancellation, and
 * any other kind posts a rejection.
 */
public final class PurchaseRequest extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final PurchaseId $purchaseId;

    public PurchaseRequest(PurchaseId purchaseId, int kind) {
        super(0);
        this.kind = kind;
        this.$purchaseId = purchaseId;
    }

    // The purchase being started, as PurchaseStarter stores it for the pay sheet: the product
    // purchase parameters and the purchase-type preference. Such a request is not sent; kind is -1
    // and $purchaseId is null.
    public ru.rustore.sdk.pay.model.ProductPurchaseParams params;
    public PurchaseOptions options;

    public PurchaseRequest(ru.rustore.sdk.pay.model.ProductPurchaseParams params, PurchaseOptions options) {
        super(0);
        params.getClass();
        this.kind = -1;
        this.$purchaseId = null;
        this.params = params;
        this.options = options;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String url = "api/v1/purchases/" + this.$purchaseId.getValue();
                return new GetPurchaseRequest(url, MapsKt.emptyMap());
            case 1:
                return new PostPurchaseRequest("api/v1/purchases/" + this.$purchaseId.getValue() + "/cancellation", null, MapsKt.emptyMap());
            // Any kind other than 0 or 1 ends up here, so an unexpected kind sends a rejection.
            default:
                return new PostPurchaseRequest("api/v1/purchases/" + this.$purchaseId.getValue() + "/rejection", null, MapsKt.emptyMap());
        }
    }
}
