/*
 * Wraps a SerializedEmitter so ComposedObservable can pass it to a Function1.
 */
package rx.operators;

import stream.SerializedEmitter;

public final class SubscriberRef {
    public final SerializedEmitter subscriber;

    public SubscriberRef(SerializedEmitter subscriber) {
        this.subscriber = subscriber;
    }
}
