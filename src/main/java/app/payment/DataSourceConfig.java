package app.payment;

/**
 * The name ServiceFactory gives the public-key store (DataSource) it builds DataSourceHolder from.
 */
public final class DataSourceConfig extends DataSource {
    public DataSourceConfig(PreferencesHolder preferences) {
        super(preferences);
    }
}
