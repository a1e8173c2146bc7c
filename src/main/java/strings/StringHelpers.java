package strings;

/** Ends of generated toString texts. */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** Appends the value, then the closing char, and returns the text. */
    public static String appendAndBuild(StringBuilder builder, Object value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
