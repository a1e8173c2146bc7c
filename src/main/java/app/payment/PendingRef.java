package app.payment;

import java.util.concurrent.atomic.AtomicReference;

public final class PendingRef {
    public final AtomicReference pending;

    public PendingRef() {
        // The reference holds null until a value is set.
        pending = new AtomicReference(null);
    }
}
