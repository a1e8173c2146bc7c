package tracer;

import android.content.Context;

/**
 * Stand-in for the crash and metrics reporter's client (an outside SDK that can't be had here). It
 * keeps the context and the user agent it is built with and sends nothing.
 */
public final class TracerClient {
    public final Context context;
    public final String userAgent;

    public TracerClient(Context context, String userAgent) {
        this.context = context;
        this.userAgent = userAgent;
    }
}
