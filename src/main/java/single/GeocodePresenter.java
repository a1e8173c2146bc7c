package single;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import dispatch.Subscription;
import kotlin.jvm.functions.Function0;

/**
 * Emitter handed to a create block: the first onSuccess or onError reaches the observer, later
 * ones are dropped. Ending or disposing runs the cancel action once.
 */
public final class GeocodePresenter implements Subscription {
    public final SingleObserver observer;
    public final AtomicBoolean disposed = new AtomicBoolean();
    public final AtomicReference cancelAction = new AtomicReference(null);
    public final AtomicBoolean h = this.disposed;
    public final AtomicReference i = this.cancelAction;

    public GeocodePresenter(SingleObserver observer) {
        this.observer = observer;
    }

    // The minified names of onSuccess and onError, and of the disposed flag and cancel action.
    public void c(Object value) {
        onSuccess(value);
    }

    public void a(Throwable error) {
        onError(error);
    }

    public void onSuccess(Object value) {
        if (this.disposed.compareAndSet(false, true)) {
            this.observer.onSuccess(value);
            runCancelAction();
        }
    }

    /** Delivers the looked-up value, as onSuccess does. */
    public void deliver(Object value) {
        onSuccess(value);
    }

    public void onError(Throwable error) {
        if (this.disposed.compareAndSet(false, true)) {
            this.observer.onError(error);
            runCancelAction();
        }
    }

    @Override
    public void dispose() {
        if (this.disposed.compareAndSet(false, true)) {
            runCancelAction();
        }
    }

    private void runCancelAction() {
        Function0 action = (Function0) this.cancelAction.getAndSet(null);
        if (action != null) {
            action.invoke();
        }
    }

    // The name the emitting task delivers a value by (ConfigTask kind 11).
    public void present(Object value) {
        onSuccess(value);
    }
}
