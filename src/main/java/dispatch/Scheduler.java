package dispatch;

import kotlin.jvm.functions.Function0;

/**
 * Scheduler interface for task scheduling and execution
 */
public interface Scheduler {
    /**
     * delay is in milliseconds in every implementation shown; the returned Subscription is meant
     * for cancelling.
     */
    Subscription schedule(long delay, Function0 task);

    void post(Function0 task);
}
