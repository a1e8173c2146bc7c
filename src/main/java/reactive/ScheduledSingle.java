package reactive;

import single.AbstractSingle;
import single.SingleTransform;

/** A single subscribed to its source on a scheduler (SingleTransform mode 1). */
public final class ScheduledSingle extends SingleTransform {
    public ScheduledSingle(AbstractSingle source, dispatch.Scheduler scheduler) {
        super(source, scheduler, 1);
    }
}
