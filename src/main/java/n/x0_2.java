package n;

import android.view.MenuItem;

/** The appcompat menu item hover listener: hover enters (e) and leaves (n) an item. */
public interface x0_2 {
    void e(m.l_2 menu, m.n_2 item);

    void n(m.l_2 menu, MenuItem item);
}
