package runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null-safe equality, as Kotlin's Intrinsics.areEqual.
 */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
