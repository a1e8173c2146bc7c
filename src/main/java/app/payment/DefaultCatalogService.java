package app.payment;

/**
 * The name ServiceFactory3 uses for the idle sheet state that a new ProviderHolder3 starts with.
 */
public final class DefaultCatalogService {
    public static final IdleState INSTANCE = IdleState.INSTANCE;

    private DefaultCatalogService() {
    }
}
