package app.payment;

/**
 * Stateless formatter of payment amounts. Built with no arguments by ProviderFactory2 kind 3, one new instance per call; no
 * caller reads a member of it yet, so it carries no state.
 */
public final class AmountFormatter {
    public AmountFormatter() {
    }
}
