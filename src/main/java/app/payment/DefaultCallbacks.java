/*
 * Single shared PayCallback instance declaring no fields or methods of its own.
 */
package app.payment;

public final class DefaultCallbacks implements PayCallback {
    public static final DefaultCallbacks INSTANCE = new DefaultCallbacks();
}
