/*
 * Member-less PayHandler, exposed through the static instance field.
 */
package app.payment;

public final class DefaultPayHandler implements PayHandler {
  public static final DefaultPayHandler instance = new DefaultPayHandler();
}
