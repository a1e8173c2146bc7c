/*
 * Member-less PaymentAction, exposed through the static instance field.
 */
package app.payment;

public final class EmptyPayState implements PaymentAction {
  public static final EmptyPayState instance = new EmptyPayState();
}
