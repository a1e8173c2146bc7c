package app.payment;

/**
 * Ends the delayed bonuses toggle of PurchaseUseCase.scheduleWithTimeout: kind 0 on success, kind 1
 * on error. Both give the original sheet state back to the callback.
 */
public final class StateRestoreCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 callback;
    public final PaymentStateMarker state;
    public final int kind;

    public StateRestoreCallback(kotlin.jvm.functions.Function1 callback, PaymentStateMarker state, int kind) {
        super(1);
        this.callback = callback;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        this.callback.invoke(this.state);
        return kotlin.Unit.INSTANCE;
    }
}
