package collections;

import java.util.LinkedHashMap;
import java.util.Map;

import base.Pair;

/**
 * Builds maps from key-value pairs.
 */
public final class MapUtils {
    private MapUtils() {
    }

    /** A map of the pairs in order; a later pair with the same key replaces the earlier one. */
    public static Map mapOf(Pair[] pairs) {
        LinkedHashMap map = new LinkedHashMap(pairs.length * 2);
        for (Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
