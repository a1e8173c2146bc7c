package app.payment;

/**
 * Stateless parser of the payment API's error replies. Built with no arguments by ProviderFactory2 kind 7, one new instance per call; no
 * caller reads a member of it yet, so it carries no state.
 */
public final class ErrorParser {
    public ErrorParser() {
    }
}
