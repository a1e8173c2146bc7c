package errors;

/**
 * Marks a branch the code never expects to reach (see diagnostics.Diagnostics).
 */
public final class Diagnostics {
    private Diagnostics() {
    }

    public static void unreachable() {
        diagnostics.Diagnostics.unreachable();
    }
}
