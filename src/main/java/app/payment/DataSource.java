package app.payment;

/**
 * Local store of the billing server's public keys, kept in the SDK's preferences by key id
 * (ConfigTask case 7 reads one).
 */
public class DataSource extends PreferencesAccess {
    public final ParamMapper mapper = new ParamMapper();
    // Where the keys come from when none is stored for a key id.
    public final PublicKeysStore store = new PublicKeysStore();

    public DataSource(PreferencesHolder preferences) {
        super(preferences);
    }
}
