package app.payment;

/**
 * A bus that carries purchase results on its channel (see PaymentViewState).
 */
public abstract class PurchaseResultBus {
    public final ResultChannel channel;

    protected PurchaseResultBus(ResultChannel channel) {
        channel.getClass();
        this.channel = channel;
    }

    /**
     * Emits a finished purchase's result on the channel, as the pay sheet does with its own results
     * (SavedCardResultHandler passes false as the flag, which is not read).
     */
    public final void publish(Object result, boolean flag) {
        result.getClass();
        this.channel.flow.tryEmit(result);
    }
}
