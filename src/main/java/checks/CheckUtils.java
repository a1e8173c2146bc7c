package checks;

/** Failed checks of state: each method throws IllegalStateException with the message. */
public final class CheckUtils {
    private CheckUtils() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    // fail under the name the receipt handler calls it by.
    public static void illegalState(String message) {
        fail(message);
    }

    /** The message is prefix, then value, then suffix. */
    public static void failWithPrefix(Object value, String suffix, String prefix) {
        throw new IllegalStateException(prefix + value + suffix);
    }

    /** The message is prefix followed by the value that is not supported. */
    public static void failUnsupported(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }
}
