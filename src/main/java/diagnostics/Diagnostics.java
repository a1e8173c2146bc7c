package diagnostics;

import kotlin.NoWhenBranchMatchedException;

/** Reached when a value matches none of the branches that cover every known case. */
public final class Diagnostics {
    private Diagnostics() {
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
