package app.payment;

/**
 * Holds the SchedulerHolder as eventBus; no logic of its own.
 */
public final class EventBusHolder {
    public final SchedulerHolder eventBus;

    public EventBusHolder(SchedulerHolder schedulerHolder) {
        this.eventBus = schedulerHolder;
    }

    // Posts a payment event (PaymentStarted, PaymentPending ...) on the bus that PurchaseStarter's
    // listener subscribes to.
    public final void send(Object event) {
        this.eventBus.queue.emit(event);
    }
}
