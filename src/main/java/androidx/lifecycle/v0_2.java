package androidx.lifecycle;

import android.widget.ImageView;

import java.lang.ref.WeakReference;

/** One image load: i is the image's url, g() the view it is for (while that view lives). */
public final class v0_2 {
    public final Object i;
    private final WeakReference<ImageView> view;

    public v0_2(String url, ImageView view) {
        this.i = url;
        this.view = new WeakReference<>(view);
    }

    public ImageView g() {
        return view.get();
    }

    // The second value of a pair (see the constructor below); null for an image load.
    public Object j;

    /** A pair of values, i the first and j the second, with no image view (ServiceFactory2 kind 6). */
    public v0_2(Object first, Object second) {
        this.i = first;
        this.j = second;
        this.view = new WeakReference<>(null);
    }
}
