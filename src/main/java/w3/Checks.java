package w3;

/**
 * The failed-state check under the name its callers give it: throws IllegalStateException.
 */
public final class Checks {
    private Checks() {
    }

    public static void illegalState(String message) {
        checks.CheckUtils.fail(message);
    }
}
