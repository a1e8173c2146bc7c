/*
 * Stateless DefaultProviderContract shared through the single INSTANCE.
 */
package app.payment;

public final class ObjectHolder implements DefaultProviderContract {
    public static final ObjectHolder INSTANCE = new ObjectHolder();
}
