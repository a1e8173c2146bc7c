package base;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null-safe equality, as Kotlin's Intrinsics.areEqual.
 */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
