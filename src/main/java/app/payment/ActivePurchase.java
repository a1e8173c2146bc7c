package app.payment;

import ru.rustore.sdk.pay.model.ProductPurchaseParams;

/**
 * The purchase the payment sheet is working on: the parameters it was started with. The web
 * payment screens act on redirects only while one is set.
 */
public final class ActivePurchase implements PurchaseSnapshot {
    public final ProductPurchaseParams params;
    // The purchase option it was started with (see PurchaseSource); the purchase sheet creates the
    // purchase by it.
    public final PurchaseSource source;

    public ActivePurchase(ProductPurchaseParams params) {
        params.getClass();
        this.params = params;
        this.source = DefaultStrategy.INSTANCE;
    }

    public ActivePurchase(ProductPurchaseParams params, PurchaseSource source) {
        params.getClass();
        source.getClass();
        this.params = params;
        this.source = source;
    }
}
