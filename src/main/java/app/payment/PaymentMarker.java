/*
 * Declares no methods; only marks implementing types as PaymentMarker.
 */
package app.payment;

public interface PaymentMarker {}
