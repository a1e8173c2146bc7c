package app.payment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ru.rustore.sdk.pay.model.ProductPurchaseParams;
import ru.rustore.sdk.pay.model.PurchaseType;

/**
 * Builds the request that creates the active purchase for the purchase sheet
 * (PurchaseCreationViewModel) when it was started with a preferred purchase type. It is the product
 * purchase request (same inferred path and keys, see ProductPurchaseRequest) with the type:
 * ONE_STEP for OneStepStrategy, TWO_STEP for NoOpListener2.
 */
public final class SubscriptionPurchaseRequest extends Lambda implements Function0 {
    public final SubscriptionPurchaseDataSource dataSource;
    public final ProductPurchaseParams params;
    public final SubscriptionSource source;
    public final boolean loyaltyEnabled;

    public SubscriptionPurchaseRequest(SubscriptionPurchaseDataSource dataSource, ProductPurchaseParams params, SubscriptionSource source, boolean loyaltyEnabled) {
        super(0);
        dataSource.getClass();
        params.getClass();
        source.getClass();
        this.dataSource = dataSource;
        this.params = params;
        this.source = source;
        this.loyaltyEnabled = loyaltyEnabled;
    }

    @Override
    public final Object invoke() {
        String purchaseType = this.source instanceof OneStepStrategy ? PurchaseType.ONE_STEP.name() : PurchaseType.TWO_STEP.name();
        return new PostPurchaseRequest(ProductPurchaseRequest.PATH, ProductPurchaseRequest.body(this.params, this.loyaltyEnabled, purchaseType),
                kotlin.collections.MapsKt.emptyMap());
    }
}
