package flows;

import streams.TextUtils2;
import dispatch.Scheduler;
import rx.operators.ComposedObservable;

/**
 * Scheduling of observables, as reactive.CloseableUtils.subscribeOn.
 */
public final class ArchiveRequest {
    private ArchiveRequest() {
    }

    /** The observable subscribed to on scheduler. */
    public static ComposedObservable withScheduler(TextUtils2 observable, Scheduler scheduler) {
        return reactive.CloseableUtils.subscribeOn((base.TextUtils2) observable, scheduler);
    }
}
