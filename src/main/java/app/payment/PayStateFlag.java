/*
 * Two separate Marker3 instances, first and second, that differ only by identity.
 */
package app.payment;

public final class PayStateFlag implements Marker3 {
  public static final PayStateFlag first = new PayStateFlag();

  public static final PayStateFlag second = new PayStateFlag();
}
