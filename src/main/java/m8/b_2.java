package m8;

import java.util.concurrent.CountDownLatch;

import core.Outcome;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Callback of a blocking wait: stores the outcome in ref as an Outcome, then releases latch. Kind
 * 0 takes an error, kind 1 a value.
 */
public final class b_2 extends Lambda implements Function1 {
    public final Ref.ObjectRef ref;
    public final CountDownLatch latch;
    public final int kind;

    public b_2(Ref.ObjectRef ref, CountDownLatch latch, int kind) {
        super(1);
        this.ref = ref;
        this.latch = latch;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object outcome) {
        this.ref.element = new Outcome(this.kind == 0 ? new Result.Failure((Throwable) outcome) : outcome);
        this.latch.countDown();
        return Unit.INSTANCE;
    }
}
