package app.core;

import events.MetricsEvent;

/**
 * A stored event with the uuid of its row.
 */
public final class StoredEvent {
    public final String uuid;
    public final MetricsEvent event;

    public StoredEvent(String uuid, MetricsEvent event) {
        this.uuid = uuid;
        this.event = event;
    }
}
