package app.payment;

/**
 * The first link of a PurchaseStore's queue: done at once, with no value.
 */
public final class y7_2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final y7_2 x = new y7_2();

    private y7_2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
