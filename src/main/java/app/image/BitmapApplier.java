package app.image;

import android.content.Context;

/** Puts loaded bitmaps into their views; context gives the resources. */
public final class BitmapApplier {
    public final Context context;

    public BitmapApplier(Context context) {
        this.context = context;
    }
}
