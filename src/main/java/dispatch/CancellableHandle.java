/*
 * Disposal handle whose dispose only sets a volatile cancelled flag.
 */
package dispatch;

public final class CancellableHandle implements Subscription {
    public volatile boolean cancelled;

    public CancellableHandle() {
    }

    @Override
    public void dispose() {
        this.cancelled = true;
    }
}
