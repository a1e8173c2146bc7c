package base;

import kotlin.Unit;

/**
 * The value a task returns when it has nothing to return: INSTANCE is Kotlin's Unit.INSTANCE.
 */
public final class Success {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private Success() {
    }
}
