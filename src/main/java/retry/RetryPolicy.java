package retry;

import android.content.Context;

/**
 * The tracer component's retry settings for its uploads: an attempt limit and a doubling delay.
 * It keeps the application context it is built with.
 */
public final class RetryPolicy {
    public final Context context;
    public final int maxAttempts;
    public final long initialDelayMs;

    public RetryPolicy(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.maxAttempts = 3;
        this.initialDelayMs = 1000L;
    }

    /** Delay before retry number {@code attempt} (1-based), or -1 once the limit is reached. */
    public final long delayBefore(int attempt) {
        if (attempt < 1 || attempt > maxAttempts) {
            return -1L;
        }
        return initialDelayMs << (attempt - 1);
    }
}
