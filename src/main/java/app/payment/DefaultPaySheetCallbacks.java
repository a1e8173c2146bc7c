/*
 * Single shared DefaultProviderContract implementation reached through INSTANCE; it holds no
 * state.
 */
package app.payment;

public final class DefaultPaySheetCallbacks implements DefaultProviderContract {
    public static final DefaultPaySheetCallbacks INSTANCE = new DefaultPaySheetCallbacks();
}
