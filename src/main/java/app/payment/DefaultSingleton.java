/*
 * Shared CouponsState instance with no fields; reuse INSTANCE everywhere.
 */
package app.payment;

public final class DefaultSingleton implements CouponsState {
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();
}
