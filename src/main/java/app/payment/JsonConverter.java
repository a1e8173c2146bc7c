package app.payment;

/**
 * Stateless JSON converter of the payment SDK. Built with no arguments by ProviderFactory2 kind 0, one new instance per call; no
 * caller reads a member of it yet, so it carries no state.
 */
public final class JsonConverter {
    public JsonConverter() {
    }
}
