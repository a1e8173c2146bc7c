package app.layout;

import android.view.View;

/** A layout manager: v is its child count; D is a child's layout position. */
public abstract class v0_2 {
    public abstract int v();

    public static int D(View view) {
        return ((w0_2) view.getLayoutParams()).a.b();
    }
}
