package app.payment;

/**
 * The purchase repository the confirm and cancel actions go through.
 */
public final class ContentRepository {
    public final ServicePair2 services;

    public ContentRepository(ServicePair2 services) {
        services.getClass();
        this.services = services;
    }
}
