/*
 * Declares no members, so implementing it adds only a type.
 */
package app.payment;

public interface PaymentMarker3 {}
