package app.payment;

/**
 * Stateless parser of the payment tokens. Built with no arguments by ProviderFactory2 kind 1, one new instance per call; no
 * caller reads a member of it yet, so it carries no state.
 */
public final class TokenParser {
    public TokenParser() {
    }
}
