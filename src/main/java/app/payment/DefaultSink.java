/*
 * A stateless singleton implementing DefaultProviderContract, reached through INSTANCE.
 */
package app.payment;

public final class DefaultSink implements DefaultProviderContract {
    public static final DefaultSink INSTANCE = new DefaultSink();
}
