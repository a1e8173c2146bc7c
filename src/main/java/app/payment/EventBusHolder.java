package app.payment;

/**
 * Holds the SchedulerHolder as eventBus; no logic of its own.
 */
public final class EventBusHolder {
    public final SchedulerHolder eventBus;

    public EventBusHolder(SchedulerHolder schedulerHolder) {
        this.eventBus = schedulerHolder;
    }
}
