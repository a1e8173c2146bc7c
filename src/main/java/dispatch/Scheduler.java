package dispatch;

import functions.Task;

/**
 * Scheduler interface for task scheduling and execution
 */
public interface Scheduler {
    /**
     * delay is in milliseconds in every implementation shown; the returned Subscription is meant
     * for cancelling.
     */
    Subscription schedule2(long delay, Task task);

    void post(Task task);
}
