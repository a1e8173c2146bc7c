package analytics;

import java.util.LinkedHashMap;

/**
 * The parameters of an analytics event: a string-keyed map filled with put and finished with
 * build (which returns the map itself); the keys keep their insertion order.
 */
public final class AnalyticsParams extends LinkedHashMap<String, Object> {
    public final AnalyticsParams build() {
        return this;
    }
}
