package single;

import java.util.concurrent.atomic.AtomicReference;

import app.core.CancellableTask;
import dispatch.Subscription;
import kotlin.jvm.functions.Function1;

/**
 * Observer for the single operators, by mode: 0 maps the value (source is the SingleSource), 1
 * resumes after an error and 3 replaces the error (source is the ErrorSingle), 2 is the inner
 * observer of a flatMap or resume and only forwards (source is the CancellableTask it shares).
 * task holds the current upstream, so dispose reaches whichever single runs now. marker is
 * ignored.
 */
public final class ForwardingObserver implements SingleObserver, Subscription {
    public final Object source;
    public final SingleObserver downstream;
    public final int mode;
    public final CancellableTask task;

    public ForwardingObserver(Object source, SingleObserver downstream, int mode, boolean marker) {
        this.source = source;
        this.downstream = downstream;
        this.mode = mode;
        this.task = mode == 2 ? (CancellableTask) source : new CancellableTask((AbstractSingle) null);
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        AtomicReference ref = (AtomicReference) this.task.future;
        Subscription previous = (Subscription) ref.getAndSet(subscription);
        if (previous != null) {
            previous.dispose();
        }
        // A dispose that came first finds the slot empty, so the late upstream is released here.
        if (this.task.cancelled.get()) {
            Subscription late = (Subscription) ref.getAndSet(null);
            if (late != null) {
                late.dispose();
            }
        }
        if (this.mode != 2) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(Object value) {
        if (this.mode == 0) {
            Object mapped;
            try {
                mapped = ((Function1) ((SingleSource) this.source).mapper).invoke(value);
            } catch (Throwable e) {
                this.downstream.onError(e);
                return;
            }
            this.downstream.onSuccess(mapped);
            return;
        }
        this.downstream.onSuccess(value);
    }

    @Override
    public void onError(Throwable error) {
        if (this.mode == 1) {
            AbstractSingle next;
            try {
                next = (AbstractSingle) ((Function1) ((ErrorSingle) this.source).function).invoke(error);
            } catch (Throwable e) {
                this.downstream.onError(e);
                return;
            }
            if (!this.task.cancelled.get()) {
                next.subscribe(new ForwardingObserver(this.task, this.downstream, 2, false));
            }
            return;
        }
        if (this.mode == 3) {
            Throwable replaced;
            try {
                replaced = (Throwable) ((Function1) ((ErrorSingle) this.source).function).invoke(error);
            } catch (Throwable e) {
                replaced = e;
            }
            this.downstream.onError(replaced);
            return;
        }
        this.downstream.onError(error);
    }

    @Override
    public void dispose() {
        this.task.dispose();
    }
}
