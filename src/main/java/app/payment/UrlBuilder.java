package app.payment;

/**
 * Stateless builder of the payment API's URLs. Built with no arguments by ProviderFactory2 kind 8, one new instance per call; no
 * caller reads a member of it yet, so it carries no state.
 */
public final class UrlBuilder {
    public UrlBuilder() {
    }
}
