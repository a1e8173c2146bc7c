/*
 * A PaymentMethod with no state, shared through the single Instance.
 */
package app.payment;

public final class EmptyStub implements PaymentMethod {
    public static final EmptyStub Instance = new EmptyStub();
}
