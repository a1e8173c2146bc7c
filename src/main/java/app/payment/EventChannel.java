package app.payment;

/**
 * The payment event queue (SchedulerHolder's subject) as the pay sheet writes to it: events put on
 * `flow` reach the listener that PurchaseStarter subscribes to the same queue.
 */
public final class EventChannel {
    public final SchedulerHolder holder;
    public final subject.Subject flow;
    // The same flow under the name the event publishers emit on.
    public final subject.Subject events;

    public EventChannel(SchedulerHolder holder) {
        holder.getClass();
        this.holder = holder;
        this.flow = holder.queue;
        this.events = holder.queue;
    }
}
