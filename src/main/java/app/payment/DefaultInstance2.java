/*
 * Stateless Marker implementation, shared through the single INSTANCE.
 */
package app.payment;

public final class DefaultInstance2 implements Marker {
    public static final DefaultInstance2 INSTANCE = new DefaultInstance2();
}
