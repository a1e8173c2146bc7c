package app.analytics;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/**
 * The options a payment client is created with, as PaymentComponent receives them ("scheme" holds
 * the deep-link scheme). It is a view over the caller's map: no copy is taken, reads and writes go
 * through to that map.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AnalyticsParams extends AbstractMap {
    private final Map map;

    public AnalyticsParams(Map map) {
        map.getClass();
        this.map = map;
    }

    @Override
    public Set entrySet() {
        return this.map.entrySet();
    }

    @Override
    public Object get(Object key) {
        return this.map.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return this.map.containsKey(key);
    }

    @Override
    public Object put(Object key, Object value) {
        return this.map.put(key, value);
    }
}
