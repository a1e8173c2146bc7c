package metrics;

import app.core.DiffRange;

/**
 * The analytics client of the metrics code: events are stored and sent through its DiffRange
 * (held by analytics.AnalyticsClient).
 */
public final class EventQueue extends analytics.AnalyticsClient {
    public EventQueue(DiffRange diffRange) {
        super(diffRange);
    }
}
