package app.payment;

/**
 * Both arguments must be non-null, or construction throws NullPointerException.
 */
public final class ProviderHolder {
    public final PayService service;
    public final StatusRequestHandler provider;

    public ProviderHolder(PayService service, StatusRequestHandler provider) {
        service.getClass();
        provider.getClass();
        this.service = service;
        this.provider = provider;
    }
}
