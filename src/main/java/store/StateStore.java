package store;

import java.util.HashMap;
import java.util.Map;

/**
 * In-memory key/value state the tracer component keeps for the life of the process (the saved
 * state paired with its lifecycle owner in app.pay.config.ServiceHolder).
 */
public final class StateStore {
    private final Map<String, Object> values = new HashMap<>();

    public final synchronized Object get(String key) {
        return values.get(key);
    }

    public final synchronized void put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }
}
