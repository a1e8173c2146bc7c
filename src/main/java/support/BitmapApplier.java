package support;

import android.content.Context;

/**
 * Applies loaded bitmaps in the payment screens; holds the application context.
 */
public final class BitmapApplier {
    public final Context context;

    public BitmapApplier(Context context) {
        this.context = context;
    }
}
