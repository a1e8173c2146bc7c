/*
 * Implements DefaultProviderContract and exposes one shared instance through INSTANCE.
 */
package app.payment;

public final class DefaultProvider2 implements DefaultProviderContract {
    public static final DefaultProvider2 INSTANCE = new DefaultProvider2();
}
