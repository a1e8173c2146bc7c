/*
 * Singleton with no state, implementing DefaultProviderContract; use INSTANCE.
 */
package app.payment;

public final class DefaultProviderContractImpl implements DefaultProviderContract {
    public static final DefaultProviderContractImpl INSTANCE = new DefaultProviderContractImpl();
}
