/*
 * A stateless Marker implementation that is used only through its one shared INSTANCE.
 */
package app.payment;

public final class EmptyCardStore implements Marker {
    public static final EmptyCardStore INSTANCE = new EmptyCardStore();
}
