package support;

import android.content.Context;

/**
 * A service of the payment code built on the application context.
 */
public final class ContextService {
    public final Context context;

    public ContextService(Context context) {
        this.context = context;
    }
}
