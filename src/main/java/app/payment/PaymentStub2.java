/*
 * An empty class with no fields or methods that exists only as a type.
 */
package app.payment;

public final class PaymentStub2 {}
