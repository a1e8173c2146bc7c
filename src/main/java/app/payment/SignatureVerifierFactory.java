package app.payment;

/**
 * Finds signing keys (dataSource: the stored keys, fetched again when one is missing) and parses
 * them for the verifier.
 */
public final class SignatureVerifierFactory {
    public final DataSourceHolder dataSource;
    public final PublicKeyParser keyParser;

    public SignatureVerifierFactory(DataSourceHolder dataSource, PublicKeyParser keyParser) {
        dataSource.getClass();
        keyParser.getClass();
        this.dataSource = dataSource;
        this.keyParser = keyParser;
    }
}
