/*
 * A cold flow that emits the held int once, boxed, to its collector and then finishes.
 */
package m3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** A flow that emits one completed value. */
public final class e0_2 implements g6.d_2 {
    public final f0_2 source;

    public e0_2(f0_2 source) {
        this.source = source;
    }

    @Override
    public Object u(g6.e_2 collector, Continuation continuation) {
        // The value is read when collection starts, not when the flow is built.
        Object result = collector.a(Integer.valueOf(source.value), continuation);
        // The suspension marker is passed back so the caller resumes later; any other result
        // completes with Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
