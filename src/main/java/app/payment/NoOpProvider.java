/*
 * A PaymentAction that declares no members of its own; INSTANCE is the shared object to reuse.
 */
package app.payment;

public final class NoOpProvider implements PaymentAction {

    public static final NoOpProvider INSTANCE = new NoOpProvider();
}
