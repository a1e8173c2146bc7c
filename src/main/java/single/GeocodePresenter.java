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

    public GeocodePresenter(SingleObserver observer) {
        this.observer = observer;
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
}
