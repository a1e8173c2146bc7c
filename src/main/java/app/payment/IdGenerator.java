package app.payment;

/**
 * Stateless generator of request ids. Built with no arguments by ProviderFactory2 kind 6, one new instance per call; no
 * caller reads a member of it yet, so it carries no state.
 */
public final class IdGenerator {
    public IdGenerator() {
    }
}
