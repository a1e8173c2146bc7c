package g6;

import java.util.Objects;

/**
 * A mutable state flow's value holder: a() reads the value, b(expect, update) sets it only while
 * it still equals expect. A null value is held as the NULL marker (h6.i_2.a).
 */
public final class r_2 {
    private Object state;

    public r_2(Object initial) {
        this.state = initial == null ? h6.i_2.a : initial;
    }

    public synchronized Object a() {
        return state == h6.i_2.a ? null : state;
    }

    public synchronized boolean b(Object expect, Object update) {
        if (!Objects.equals(state, expect == null ? h6.i_2.a : expect)) {
            return false;
        }
        state = update == null ? h6.i_2.a : update;
        return true;
    }
}
