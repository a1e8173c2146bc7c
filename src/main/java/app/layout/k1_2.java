package app.layout;

import android.view.View;

/** A list item's view holder: a is its view; b is its layout position; g tells whether it was removed. */
public abstract class k1_2 {
    public final View a;

    public k1_2(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.a = itemView;
    }

    public abstract int b();

    public abstract boolean g();
}
