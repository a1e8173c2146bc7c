/*
 * Ends one observer's registration on a Subject once. The disposed flag lets only the first
 * dispose act, and the emitter is swapped out to null.
 */
package subject;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import dispatch.Subscription;
import stream.SerializedEmitter;

/**
 * One observer's registration on a Subject; dispose stops its emitter and removes it.
 */
public final class SubjectSubscription implements Subscription {
    public final Subject subject;
    public final AtomicReference emitter = new AtomicReference(null);
    public final AtomicBoolean disposed = new AtomicBoolean();

    public SubjectSubscription(Subject subject) {
        this.subject = subject;
    }

    @Override
    public void dispose() {
        if (this.disposed.compareAndSet(false, true)) {
            SerializedEmitter current = (SerializedEmitter) this.emitter.getAndSet(null);
            // If no emitter was stored, dispose only sets the flag.
            if (current != null) {
                // A disposed emitter's drain loop delivers nothing more, even if emit is still
                // iterating over a set that includes it.
                current.dispose();
                this.subject.observers.remove(current);
            }
        }
    }
}
