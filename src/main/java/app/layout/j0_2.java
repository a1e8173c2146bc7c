package app.layout;

import android.view.View;

/** An orientation helper: a child's start (e) and end (b), the start padding (k), the total space (l). */
public abstract class j0_2 {
    public abstract int b(View view);

    public abstract int e(View view);

    public abstract int k();

    public abstract int l();
}
