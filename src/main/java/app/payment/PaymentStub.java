/*
 * Empty final class; it declares no fields, methods or behaviour.
 */
package app.payment;

public final class PaymentStub {}
