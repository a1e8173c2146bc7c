package app.payment;

/**
 * DependencyProvider type 3: runs purchase calls on the payment API client (api) and maps their
 * replies (mapper).
 */
public final class PurchaseInteractor {
    public final PaymentApiClient api;
    public final PurchaseMapper mapper;

    public PurchaseInteractor(PaymentApiClient api, PurchaseMapper mapper) {
        api.getClass();
        mapper.getClass();
        this.api = api;
        this.mapper = mapper;
    }
}
