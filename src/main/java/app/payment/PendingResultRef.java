package app.payment;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The last web session config, kept for reuse when the store app cannot give a session.
 */
public final class PendingResultRef {
    public final AtomicReference ref = new AtomicReference(null);
    // The same reference under the name the session set-up reads it by.
    public final AtomicReference value = ref;
}
