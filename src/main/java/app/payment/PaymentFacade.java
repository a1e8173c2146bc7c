package app.payment;

/**
 * The payment requests' entry point: the request mapper, the API client and the request config
 * (ProviderFactory kind 13).
 * Some part types are the holders PaymentComponent picks by role for this factory (see there).
 */
public final class PaymentFacade {
    public final PaymentRequestMapper facadeSource;
    public final ApiClient facadeClient;
    public final ConfigHolder2 facadeConfig;

    public PaymentFacade(PaymentRequestMapper facadeSource, ApiClient facadeClient, ConfigHolder2 facadeConfig) {
        this.facadeSource = facadeSource;
        this.facadeClient = facadeClient;
        this.facadeConfig = facadeConfig;
    }
}
