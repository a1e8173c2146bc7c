/*
 * One-argument function whose behavior is chosen by caseIndex. Case 0 pairs a request with a fixed
 * product-catalog gateway base address. Any other index takes such a pair and asks the owner's
 * PaymentApiClient to create the call from its address and request.
 */
package app.payment;

public final class ProductCatalogFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final ClientSettings owner;

    public ProductCatalogFunction(ClientSettings clientSettings, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.owner = clientSettings;
    }

    @Override
    public final Object invoke(Object obj) {
        return i(obj);
    }

    // The function body, under its name in the other payment classes (i5.d_2 is kotlin.Pair).
    public final Object i(Object obj) {
        // Every index other than 0 falls to the default branch. That branch expects a kotlin.Pair
        // of String and PostPurchaseRequest and fails with a ClassCastException otherwise.
        switch (this.caseIndex) {
            case 0:
                PostPurchaseRequest hostname = (PostPurchaseRequest) obj;
                hostname.getClass();
                Environment AuthConfig = this.owner.environment;
                return new kotlin.Pair("https://api-m.rustore.ru/product-catalog-gateway/", hostname);
            default:
                kotlin.Pair authHeader = (kotlin.Pair) obj;
                authHeader.getClass();
                String Banner = (String) authHeader.getFirst();
                PostPurchaseRequest token = (PostPurchaseRequest) authHeader.getSecond();
                PaymentApiClient config = this.owner.settings;
                return config.create(Banner, token);
        }
    }
}
