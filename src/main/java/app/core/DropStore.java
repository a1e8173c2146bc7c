package app.core;

import android.content.Context;

/**
 * Gives the metrics code the application's context.
 */
public final class DropStore {
    public final Context context;

    public DropStore(Context context) {
        this.context = context;
    }

    public DropStore(Context context, Object provider) {
        this.context = context;
    }
}
