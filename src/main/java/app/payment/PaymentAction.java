/*
 * Empty marker interface; implementers share only this type and no methods.
 */
package app.payment;

public interface PaymentAction {
}
