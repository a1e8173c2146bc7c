package app.payment;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The session config in use now: a web, anonymous or store session, or null before the first one.
 */
public final class SelectionHolder {
    public final AtomicReference ref = new AtomicReference(null);
    // The same reference under the name the session set-up reads it by.
    public final AtomicReference value = ref;
}
