package core;

import kotlin.Unit;

/**
 * The value a finished block with nothing to return hands back: Kotlin's Unit under the name the
 * callers use.
 */
public final class Success {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private Success() {
    }
}
