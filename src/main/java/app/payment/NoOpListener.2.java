package app.payment;

public final class NoOpListener
implements Listener {
    /**
     * Holds no state, so this one shared instance serves everywhere.
     */
    public static final NoOpListener INSTANCE = new NoOpListener();
}
