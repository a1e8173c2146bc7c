package app.payment;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ru.rustore.sdk.pay.model.ProductPurchaseParams;

/**
 * Builds the request that creates the active purchase for the purchase sheet
 * (PurchaseCreationViewModel) when it was started without a preferred purchase type; the sheet's
 * RequestExecutor sends it. The path and the body keys are not in the code that survived and are
 * inferred: the path follows the other purchase paths ("api/v1/purchases/{id}" and its
 * confirmation and cancellation), the keys are the names of ProductPurchaseParams, and
 * loyaltyEnabled and purchaseType name the sheet's flag and option.
 */
public final class ProductPurchaseRequest extends Lambda implements Function0 {
    public static final String PATH = "api/v1/purchases";

    public final ProductPurchaseDataSource dataSource;
    public final ProductPurchaseParams params;
    // Whether the loyalty feature (bonuses) is on for this session; the backend then prices the
    // purchase with the user's bonuses.
    public final boolean loyaltyEnabled;

    public ProductPurchaseRequest(ProductPurchaseDataSource dataSource, ProductPurchaseParams params, boolean loyaltyEnabled) {
        super(0);
        dataSource.getClass();
        params.getClass();
        this.dataSource = dataSource;
        this.params = params;
        this.loyaltyEnabled = loyaltyEnabled;
    }

    @Override
    public final Object invoke() {
        return new PostPurchaseRequest(PATH, body(this.params, this.loyaltyEnabled, null), kotlin.collections.MapsKt.emptyMap());
    }

    /**
     * The JSON body of a purchase creation. Optional parameters that are null are left out, and
     * purchaseType is added only when given (SubscriptionPurchaseRequest sends ONE_STEP or TWO_STEP).
     */
    public static String body(ProductPurchaseParams params, boolean loyaltyEnabled, String purchaseType) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("productId", params.getProductId().getValue());
        if (params.getQuantity() != null) {
            body.put("quantity", params.getQuantity().getValue());
        }
        if (params.getOrderId() != null) {
            body.put("orderId", params.getOrderId().getValue());
        }
        if (params.getDeveloperPayload() != null) {
            body.put("developerPayload", params.getDeveloperPayload().getValue());
        }
        if (params.getAppUserId() != null) {
            body.put("appUserId", params.getAppUserId().getValue());
        }
        if (params.getAppUserEmail() != null) {
            body.put("appUserEmail", params.getAppUserEmail().getValue());
        }
        if (purchaseType != null) {
            body.put("purchaseType", purchaseType);
        }
        body.put("loyaltyEnabled", loyaltyEnabled);
        // org.json escapes "/" as "\/"; the other request bodies drop the backslashes the same way.
        return text.TextSearchKt.replaceText(new JSONObject(body).toString(), "\\", "");
    }
}
