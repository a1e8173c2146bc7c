package m;

import android.os.Handler;

import java.util.List;

/** The appcompat cascading menu popup: l posts the hover callbacks, n_3 holds the shown menus. */
public abstract class f_2 {
    public Handler l;
    public List n_3;
}
