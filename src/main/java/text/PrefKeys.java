package text;

import strings.StringHelpers;

/** Ends of generated toString texts, as the payment models call them. */
public final class PrefKeys {
    private PrefKeys() {
    }

    public static String appendStringAndClose(StringBuilder builder, String value, char closing) {
        return StringHelpers.appendAndBuild(builder, value, closing);
    }

    public static String appendBooleanAndClose(StringBuilder builder, boolean value, char closing) {
        return StringHelpers.appendAndBuild(builder, value, closing);
    }
}
