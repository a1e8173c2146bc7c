package app.payment;

/**
 * The payment event bus (EventBusHolder) with its queue as an EventChannel.
 */
public final class PurchaseEventBus {
    public final EventBusHolder holder;
    public final EventChannel channel;

    public PurchaseEventBus(EventBusHolder holder) {
        holder.getClass();
        this.holder = holder;
        this.channel = new EventChannel(holder.eventBus);
    }
}
