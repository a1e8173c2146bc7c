package app.payment;

/**
 * The purchase repository the confirm and cancel actions go through. ProviderFactory kind 16 builds
 * it as PayStateHolder, which adds the parts that factory passes.
 */
public class ContentRepository {
    public final ServicePair2 services;
    // Where the purchase sheet creates purchases without a preferred type: the services' executor.
    public final ProductPurchaseDataSource dataSource;

    public ContentRepository(ServicePair2 services) {
        services.getClass();
        this.services = services;
        this.dataSource = new ProductPurchaseDataSource(services.config);
    }
}
