package disposables;

import dispatch.Subscription;

/** Disposes the subscription it wraps; kind tells the call sites apart. */
public final class Disposer implements Subscription {
    public final int kind;
    public final Subscription target;

    public Disposer(int kind, Subscription target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        this.target.dispose();
    }
}
