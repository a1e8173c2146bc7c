package app.payment;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The end of a queued link in a PurchaseStore. When the link is still the queue's tail, the queue
 * starts over from the store's first link. Kind 0 takes the link's error and hands it on as a
 * value, so later links still run; kind 1 hands the value on.
 */
public final class sa extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PurchaseStore store;
    public final AtomicReference tail;
    public final int kind;

    public sa(PurchaseStore store, AtomicReference tail, int kind) {
        super(1);
        this.store = store;
        this.tail = tail;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        this.store.state.compareAndSet(this.tail.get(), this.store.initial);
        if (this.kind == 0) {
            return new single.ResponseMapper(new androidx.lifecycle.o0_2(24, new kotlin.Result.Failure((Throwable) obj)));
        }
        return obj;
    }
}
