package x;

import android.view.ViewGroup;

/** Coordinator layout parameters: a is the child's behavior. */
public class d_2 extends ViewGroup.MarginLayoutParams {
    public Object a;

    public d_2(int width, int height) {
        super(width, height);
    }
}
