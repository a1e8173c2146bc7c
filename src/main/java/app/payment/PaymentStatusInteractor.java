package app.payment;

/**
 * DependencyProvider type 0: asks for a payment's status (api), maps the reply (mapper) and keeps the last one (cache).
 */
public final class PaymentStatusInteractor {
    public final StatusApi api;
    public final StatusMapper mapper;
    public final StatusCache cache;

    public PaymentStatusInteractor(StatusApi api, StatusMapper mapper, StatusCache cache) {
        api.getClass();
        mapper.getClass();
        cache.getClass();
        this.api = api;
        this.mapper = mapper;
        this.cache = cache;
    }
}
