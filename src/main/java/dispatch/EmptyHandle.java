package dispatch;

/**
 * Empty handle that does nothing
 */
public final class EmptyHandle implements Subscription {
    /**
     * A shared instance is returned where nothing is left to cancel.
     */
    public static final EmptyHandle INSTANCE = new EmptyHandle();

    public EmptyHandle() {}

    /**
     * Nothing is pending, so dispose can be called any number of times.
     */
    @Override
    public void dispose() {
        // No-op
    }
}
