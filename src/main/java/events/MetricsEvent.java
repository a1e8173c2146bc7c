package events;

import java.util.Map;

/**
 * A stored metrics event as read back from the database: its name, its data as text values and
 * the time it was made, in milliseconds since the epoch.
 */
public final class MetricsEvent {
    public final String name;
    public final Map data;
    public final long time;

    public MetricsEvent(String name, Map data, long time) {
        this.name = name;
        this.data = data;
        this.time = time;
    }
}
