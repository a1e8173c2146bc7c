package app.payment;

import observable.ObservableValue;

public final class StateHolder {
    /**
     * The value starts as null until a state is published.
     */
    public final ObservableValue state = new ObservableValue(null);
    // The same value under the name observers subscribe to (the purchase sheet).
    public final ObservableValue changes = this.state;
    // And under the name the purchase start clears it by (PurchaseStarter).
    public final ObservableValue service = this.state;

    public StateHolder() {
    }
}
