/*
 * Groups five collaborators, a repository, a logger, a products holder, an analytics tracker and a
 * settings store, so they travel as one object; each field is set once in the constructor.
 */
package app.payment;

public final class ContentDependencies {
    public final ContentRepository repository;
    public final PaymentLogger logger;
    public final ProductsHolder priceFormatter;
    public final AnalyticsTracker analytics;
    public final SettingsStore settings;

    public ContentDependencies(ContentRepository repository, PaymentLogger logger, ProductsHolder priceFormatter, AnalyticsTracker analytics, SettingsStore settings) {
        this.repository = repository;
        this.logger = logger;
        this.priceFormatter = priceFormatter;
        this.analytics = analytics;
        this.settings = settings;
    }
}
