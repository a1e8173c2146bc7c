package bridge;

/**
 * Passes messages on to its listener (a MessageListener).
 */
public final class Bridge {
    public final Object listener;

    public Bridge(Object listener) {
        this.listener = listener;
    }
}
