package metrics;

import app.core.DiffRange;

/**
 * The analytics client of the metrics code: events are stored and sent through its DiffRange.
 */
public final class EventQueue {
    public final DiffRange diffRange;

    public EventQueue(DiffRange diffRange) {
        this.diffRange = diffRange;
    }
}
