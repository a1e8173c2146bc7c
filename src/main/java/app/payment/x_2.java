package app.payment;

/**
 * Runs a queued block once the link before it is done, whatever that link gave.
 */
public final class x_2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function0 block;

    public x_2(kotlin.jvm.functions.Function0 block) {
        super(1);
        this.block = block;
    }

    @Override
    public final Object invoke(Object previous) {
        return (single.AbstractSingle) this.block.invoke();
    }
}
