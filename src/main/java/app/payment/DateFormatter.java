package app.payment;

/**
 * Stateless date formatter of the payment screens. Built with no arguments by ProviderFactory2 kind 2, one new instance per call; no
 * caller reads a member of it yet, so it carries no state.
 */
public final class DateFormatter {
    public DateFormatter() {
    }
}
