package app.layout;

import android.view.ViewGroup;

/** A list child's layout params: a is the view holder of the child they belong to. */
public class w0_2 extends ViewGroup.MarginLayoutParams {
    public k1_2 a;

    public w0_2(int width, int height) {
        super(width, height);
    }
}
