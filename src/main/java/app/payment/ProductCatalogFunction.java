package app.payment;

/**
 * Acts as two functions chosen by caseIndex. Case 0 builds an i5.d_2 pair of gateway base URL and
 * request, and the default case takes that same pair apart.
 */
public final class ProductCatalogFunction extends u5.j_2 implements t5.l_2 {
    public final int caseIndex;
    public final ClientSettings owner;

    public ProductCatalogFunction(ClientSettings clientSettings, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.owner = clientSettings;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // The getClass call is only a null check, so a null request fails here with a
                // NullPointerException.
                PostPurchaseRequest hostname = (PostPurchaseRequest) obj;
                hostname.getClass();
                StateMarker AuthConfig = this.owner.environment;
                return new i5.d_2("https://api-m.rustore.ru/product-catalog-gateway/", hostname);
            default:
                // Field g of the pair is read as the base URL string and field h as the request,
                // matching the order case 0 builds.
                i5.d_2 authHeader = (i5.d_2) obj;
                authHeader.getClass();
                String Banner = (String) authHeader.g;
                PostPurchaseRequest token = (PostPurchaseRequest) authHeader.h;
                SettingsOwner config = this.owner.settings;
                return config.create(Banner, token);
        }
    }
}
