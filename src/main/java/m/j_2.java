package m;

import android.view.MenuItem;

/** The appcompat menu builder callback: an item was selected (d), the menu mode changed (i). */
public interface j_2 {
    boolean d(l_2 menu, MenuItem item);

    void i(l_2 menu);
}
