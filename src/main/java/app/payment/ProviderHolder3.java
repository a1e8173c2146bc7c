package app.payment;

/**
 * Mutable holder; catalogService stays null until something assigns it.
 */
public final class ProviderHolder3 {
    public CatalogService catalogService;
}
