package app.core;

import android.content.Context;

/**
 * Holds the context that the metrics sender reads the application's details from.
 */
public final class ContextProvider {
    public final Context context;
    public final int kind;

    public ContextProvider(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
