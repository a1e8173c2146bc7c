package app.payment;

/**
 * Stateless source of the payment requests' headers. Built with no arguments by ProviderFactory2 kind 4, one new instance per call; no
 * caller reads a member of it yet, so it carries no state.
 */
public final class HeaderProvider {
    public HeaderProvider() {
    }
}
