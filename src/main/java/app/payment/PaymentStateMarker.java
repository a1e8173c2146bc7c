/*
 * PaymentState subtype that declares no members of its own.
 */
package app.payment;

public interface PaymentStateMarker extends PaymentState {
}
