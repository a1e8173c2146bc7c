package app.payment;

import java.util.Queue;

/**
 * A bounded queue of events, built by ObjectFactory kind 1 around a buffer of ten slots.
 */
public final class EventBuffer {
    public final Queue buffer;

    public EventBuffer(Queue buffer) {
        buffer.getClass();
        this.buffer = buffer;
    }
}
