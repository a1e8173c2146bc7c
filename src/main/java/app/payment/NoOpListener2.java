/*
 * Single shared ActionListener and SubscriptionSource instance declaring no members of its own.
 */
package app.payment;

public final class NoOpListener2 implements ActionListener, SubscriptionSource {
    public static final NoOpListener2 INSTANCE = new NoOpListener2();
}
