package app.payment;

/**
 * Local store of the billing server's public keys, kept in the SDK's preferences by key id
 * (ConfigTask case 7 reads one).
 */
public final class DataSource {
    public final PreferencesHolder preferences;
    public final ParamMapper mapper = new ParamMapper();

    public DataSource(PreferencesHolder preferences) {
        this.preferences = preferences;
    }
}
