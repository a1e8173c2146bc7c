package app.payment;

/**
 * Four distinct shared instances. Without an equals override they compare by identity only.
 */
public final class StateMarker implements StateKind, Marker {
    public static final StateMarker first = new StateMarker();
    public static final StateMarker second = new StateMarker();
    public static final StateMarker third = new StateMarker();
    public static final StateMarker fourth = new StateMarker();
}
