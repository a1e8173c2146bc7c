/*
 * Producers call next, error or complete to fill the queue and record the end under lock, then
 * call drain to deliver. pending counts drain requests: only the caller that raises it from zero
 * runs the delivery loop, and later requests make that loop repeat. Delivery stops for good once
 * the emitter is disposed or the terminal signal has gone out.
 */
package stream;

import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicInteger;

import dispatch.Scheduler;
import dispatch.Subscription;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import rx.operators.Observer;

/**
 * Queues items and the terminal signal for one observer; drain delivers them in order, one drainer
 * at a time, on the calling thread or, when a scheduler is given, on that scheduler. mode is kept
 * as given.
 */
public final class SerializedEmitter implements Subscription, Function0 {
    public final Observer observer;
    public final Scheduler scheduler;
    public final int mode;
    public final Object lock = new Object();
    public final LinkedList queue = new LinkedList();
    /**
     * Count of drain requests not yet handled; a nonzero count means a delivery loop is running or
     * posted.
     */
    public final AtomicInteger pending = new AtomicInteger();
    public volatile boolean disposed;
    /**
     * Once done is set, next ignores new items, but items already queued still go out before the
     * terminal signal.
     */
    public boolean done;
    public Throwable failure;

    public SerializedEmitter(Observer observer, Scheduler scheduler, int mode) {
        this.observer = observer;
        this.scheduler = scheduler;
        this.mode = mode;
    }

    public void next(Object item) {
        synchronized (this.lock) {
            if (!this.done) {
                this.queue.add(item);
            }
        }
    }

    public void error(Throwable error) {
        synchronized (this.lock) {
            if (!this.done) {
                // Only the first terminal signal is kept; an error arriving after done is dropped.
                this.failure = error;
                this.done = true;
            }
        }
    }

    public void complete() {
        synchronized (this.lock) {
            // complete has no done check, so a complete after an error leaves failure set and the
            // emitter still ends with onError.
            this.done = true;
        }
    }

    public void drain() {
        // Only the request that lifts the count from 0 starts delivery; the others just record
        // that another pass is needed.
        if (this.pending.getAndIncrement() != 0) {
            return;
        }
        if (this.scheduler == null) {
            invoke();
        } else {
            this.scheduler.post(this);
        }
    }

    // Delivers everything queued; a drain requested meanwhile makes the loop run again.
    @Override
    public Object invoke() {
        int missed = 1;
        while (true) {
            while (true) {
                if (this.disposed) {
                    return Unit.INSTANCE;
                }
                Object item;
                boolean empty;
                boolean finished;
                Throwable error;
                // Each item is taken under the lock, but the observer is called outside it, so
                // producers are not blocked during delivery.
                synchronized (this.lock) {
                    empty = this.queue.isEmpty();
                    item = empty ? null : this.queue.removeFirst();
                    finished = this.done;
                    error = this.failure;
                }
                if (empty) {
                    if (finished) {
                        // Setting disposed before the terminal call means no later pass delivers
                        // anything after it.
                        this.disposed = true;
                        if (error != null) {
                            this.observer.onError(error);
                        } else {
                            this.observer.onComplete();
                        }
                        return Unit.INSTANCE;
                    }
                    break;
                }
                this.observer.onNext(item);
            }
            // Subtracts the requests this pass covered. Example: two more drains arrive, so
            // pending is 3; subtracting 1 leaves 2 and the loop runs again, then subtracting 2
            // reaches 0.
            missed = this.pending.addAndGet(-missed);
            if (missed == 0) {
                return Unit.INSTANCE;
            }
        }
    }

    public boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public void dispose() {
        this.disposed = true;
    }
}
