package analytics;

import java.util.Map;

/**
 * An analytics event (metrics.Event): its name, parameters and time in milliseconds.
 */
public final class AnalyticsEvent extends metrics.Event {
    public AnalyticsEvent(String name, Map params, long time) {
        super(name, params, time);
    }
}
