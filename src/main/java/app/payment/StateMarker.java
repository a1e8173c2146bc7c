package app.payment;

/**
 * The e-mail field's validation errors (EMPTY_FIELD, WRONG_EMAIL) and two more distinct shared
 * instances. Without an equals override they compare by identity only.
 */
public final class StateMarker implements Marker {
    public static final StateMarker EMPTY_FIELD = new StateMarker();
    public static final StateMarker WRONG_EMAIL = new StateMarker();
    public static final StateMarker third = new StateMarker();
    public static final StateMarker fourth = new StateMarker();
}
