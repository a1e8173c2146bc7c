package app.payment;

public final class PreparingState
implements Listener {
    /**
     * Holds no state, so this one shared instance serves everywhere.
     */
    public static final PreparingState INSTANCE = new PreparingState();
}
