package app.payment;

/**
 * Access to the SDK's preferences (DataSource is the one kind).
 */
public abstract class PreferencesAccess {
    public final PreferencesHolder preferences;

    protected PreferencesAccess(PreferencesHolder preferences) {
        this.preferences = preferences;
    }
}
