package streams;

import dispatch.Scheduler;
import single.AbstractSingle;
import single.SingleTransform;

/**
 * Scheduling of a single, as reactive.CloseableUtils.subscribeOn.
 */
public final class PrefKeys {
    private PrefKeys() {
    }

    /** Subscribes single on scheduler; check must be non-null (it is the same scheduler). */
    public static SingleTransform observeOn(Scheduler check, AbstractSingle single, Scheduler scheduler) {
        return reactive.CloseableUtils.subscribeOn(check, single, scheduler);
    }
}
