package r0;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The single-process data store's shared registry: the absolute paths of the files that a live store
 * owns (c), guarded by the lock object d.
 */
public final class g0_2 {
    public static final Set c = new LinkedHashSet();
    public static final Object d = new Object();

    private g0_2() {
    }
}
