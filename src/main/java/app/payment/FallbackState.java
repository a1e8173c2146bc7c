package app.payment;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Whether a host fallback has succeeded once; from then on requests go straight to the fallback
 * host for the rest of the process.
 */
public final class FallbackState {
    public final AtomicBoolean active = new AtomicBoolean(false);
}
