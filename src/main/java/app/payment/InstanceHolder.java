package app.payment;

/**
 * Holds no state; callers use the single INSTANCE.
 */
public final class InstanceHolder implements StateMarker {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
