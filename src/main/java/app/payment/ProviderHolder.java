/*
 * Pairs a PayService with a PurchaseDtoMapper; the constructor rejects a null for either.
 */
package app.payment;

public final class ProviderHolder {
    public final PayService service;
    public final PurchaseDtoMapper provider;

    public ProviderHolder(PayService service, PurchaseDtoMapper provider) {
        service.getClass();
        provider.getClass();
        this.service = service;
        this.provider = provider;
    }
}
