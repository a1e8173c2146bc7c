package single;

import app.core.ConfigTask;
import dispatch.Scheduler;
import rx.operators.GuardedObserver;

/**
 * Mode 0 delivers the result on scheduler (observeOn). Mode 1 (and any other) subscribes to the
 * source on scheduler (subscribeOn).
 */
public class SingleTransform extends AbstractSingle {
    public final AbstractSingle source;
    public final Scheduler scheduler;
    public final int mode;

    public SingleTransform(AbstractSingle source, Scheduler scheduler, int mode) {
        this.source = source;
        this.scheduler = scheduler;
        this.mode = mode;
    }

    // The short name the payment screens' view models and coupon requests subscribe by.
    public final void a(SingleObserver observer) {
        subscribe(observer);
    }

    @Override
    public void subscribe(SingleObserver observer) {
        if (this.mode == 0) {
            this.source.subscribe(new GuardedObserver(this, observer));
        } else {
            this.scheduler.post(new ConfigTask(13, this, observer));
        }
    }
}
