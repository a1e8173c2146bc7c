package scheduling;

import reactive.ScheduledSingle;
import single.AbstractSingle;

/** The scheduling step the payment actions' requests go through. */
public final class PrefKeys {
    private PrefKeys() {
    }

    /** Subscribes single on scheduler; check must be non-null (it is the same scheduler). */
    public static ScheduledSingle schedule(dispatch.Scheduler check, AbstractSingle single, dispatch.Scheduler scheduler) {
        check.getClass();
        return new ScheduledSingle(single, scheduler);
    }
}
