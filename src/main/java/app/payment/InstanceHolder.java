/*
 * Exposes one shared Marker instance through the INSTANCE field.
 */
package app.payment;

public final class InstanceHolder implements Marker {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
