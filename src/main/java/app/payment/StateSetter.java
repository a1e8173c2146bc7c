/*
 * Installs a callback on the wrapped store's state object, and each call replaces the callback set
 * before.
 */
package app.payment;

public final class StateSetter {
    public final PaymentStateStore store;

    public StateSetter(PaymentStateStore store) {
        store.getClass();
        this.store = store;
    }

    public final void setCallback(StateCallback callback) {
        this.store.state.callback = callback;
    }
}
