package collect;

import java.util.LinkedHashMap;
import java.util.Map;

import core.KeyValue;

/**
 * Builds maps from key-value entries.
 */
public final class MapUtils {
    private MapUtils() {
    }

    /** A map of the entries in order; a later entry with the same key replaces the earlier one. */
    public static Map mapOf(KeyValue[] entries) {
        LinkedHashMap map = new LinkedHashMap(entries.length * 2);
        for (KeyValue entry : entries) {
            map.put(entry.key, entry.value);
        }
        return map;
    }
}
