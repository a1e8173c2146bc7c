package metrics;

import java.util.Map;

/**
 * A metrics or analytics event: its name, its parameters and the time it was made, in
 * milliseconds since the epoch.
 */
public class Event {
    public final String name;
    public final Map params;
    public final long time;

    public Event(String name, Map params, long time) {
        this.name = name;
        this.params = params;
        this.time = time;
    }
}
