/*
 * Stateless PaymentMethod with no members, shared as the single INSTANCE.
 */
package app.payment;

public final class NoActiveMethod implements PaymentMethod {
    public static final NoActiveMethod INSTANCE = new NoActiveMethod();
}
