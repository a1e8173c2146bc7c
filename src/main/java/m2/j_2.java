package m2;

import java.util.ArrayList;

/** The bottom sheet dialog: t is its edge-to-edge callback, m its behavior, p its sheet. */
public abstract class j_2 {
    /** The sheet behavior: Q lists its callbacks. */
    public static final class Behavior {
        public final ArrayList Q = new ArrayList();
    }

    public i_2 t;
    public final Behavior m = new Behavior();
    public Object p;
}
