package app.payment;

import kotlin.text.Regex;

/**
 * Patterns the purchase start checks its input against.
 */
public final class PatternConstants {
    /**
     * A deep-link scheme: an ASCII letter, then ASCII letters, digits, '+', '-' or '.' (the rule
     * the purchase actions state when the return URL's scheme fails it).
     */
    public static final Regex schemeRegex = new Regex("[A-Za-z][A-Za-z0-9+.\\-]*");

    private PatternConstants() {
    }
}
