package app.core;

import android.content.Context;

/**
 * The HTTP settings of the pay SDK's tracer component (PayComponent): the application context
 * and the number of parallel connections it may open.
 */
public final class NetworkClient {
    public final Context context;
    public final int maxConnections;

    public NetworkClient(Context context, int maxConnections) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.maxConnections = maxConnections;
    }
}
