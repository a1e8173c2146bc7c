package app.core;

/**
 * One row of metrics_event_table as read: the event's uuid and its stored JSON bytes.
 */
public final class RawEvent {
    public final String uuid;
    public final byte[] payload;

    public RawEvent(String uuid, byte[] payload) {
        this.uuid = uuid;
        this.payload = payload;
    }
}
