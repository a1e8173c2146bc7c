package app.payment;

/**
 * Stateless parser of the bundled certificates. Built with no arguments by ProviderFactory2 kind 12, one new instance per call; no
 * caller reads a member of it yet, so it carries no state.
 */
public final class CertificateParser {
    public CertificateParser() {
    }
}
