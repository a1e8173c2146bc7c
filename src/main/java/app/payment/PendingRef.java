package app.payment;

import java.util.concurrent.atomic.AtomicReference;

public final class PendingRef {
    public final AtomicReference pending;
    // pending under the name the billing loader reads the settings by.
    public final AtomicReference settings;
    // The same reference under the name the token exchange stores the settings through.
    public final AtomicReference ref;
    // The same reference under the name a 401 reply clears the token through (ConfigTask kind 5).
    public final AtomicReference value;

    public PendingRef() {
        // The reference holds null until a value is set.
        pending = new AtomicReference(null);
        settings = pending;
        ref = pending;
        value = pending;
    }
}
