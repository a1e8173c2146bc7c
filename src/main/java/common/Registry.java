package common;

import java.util.Collections;
import java.util.List;

/** The registered entries; nothing in the build registers one. */
public final class Registry {
    public static final List ENTRIES = Collections.emptyList();

    private Registry() {
    }
}
