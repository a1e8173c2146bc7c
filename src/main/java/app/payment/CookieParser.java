package app.payment;

/**
 * Stateless parser of the payment pages' cookies. Built with no arguments by ProviderFactory2 kind 10, one new instance per call; no
 * caller reads a member of it yet, so it carries no state.
 */
public final class CookieParser {
    public CookieParser() {
    }
}
