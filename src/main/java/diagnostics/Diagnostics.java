package diagnostics;

import kotlin.NoWhenBranchMatchedException;

/** Reached when a value matches none of the branches that cover every known case. */
public final class Diagnostics {
    private Diagnostics() {
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    // The same end under the names other callers give it.
    public static void noBranchMatched() {
        unreachable();
    }

    public static void reportUnmatchedBranch() {
        unreachable();
    }

    public static void reportAndGet() {
        unreachable();
    }

    public static void fail() {
        unreachable();
    }

    public static void logUnexpected() {
        unreachable();
    }

    public static void report() {
        unreachable();
    }
}
