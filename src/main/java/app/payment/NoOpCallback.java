/*
 * A PaymentStateMarker that declares no members of its own; INSTANCE is the shared object to
 * reuse.
 */
package app.payment;

public final class NoOpCallback implements PaymentStateMarker {

    public static final NoOpCallback INSTANCE = new NoOpCallback();
}
