package checks;

/** Failed checks of an argument or a required value: throws IllegalArgumentException. */
public final class Checks {
    private Checks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
