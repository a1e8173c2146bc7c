/*
 * Empty final class without members; only its type can be used.
 */
package app.payment;

public final class PaymentMarker2 {}
