package analytics;

import app.core.DiffRange;

/**
 * An analytics client: events are stored and sent through its DiffRange. metrics.EventQueue is
 * the one kind.
 */
public abstract class AnalyticsClient {
    public final DiffRange diffRange;

    protected AnalyticsClient(DiffRange diffRange) {
        this.diffRange = diffRange;
    }
}
