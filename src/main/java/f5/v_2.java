package f5;

import kotlin.coroutines.Continuation;

/** A collector that passes each value on to the downstream collector. */
public final class v_2 implements g6.e_2 {
    public final g6.e_2 downstream;
    public final int kind;

    public v_2(g6.e_2 downstream, int kind) {
        this.downstream = downstream;
        this.kind = kind;
    }

    @Override
    public Object a(Object value, Continuation continuation) {
        return downstream.a(value, continuation);
    }
}
