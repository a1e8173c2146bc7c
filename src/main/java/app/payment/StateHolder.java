package app.payment;

import observable.ObservableValue;

public final class StateHolder {
    /**
     * The value starts as null until a state is published.
     */
    public final ObservableValue state = new ObservableValue(null);

    public StateHolder() {
    }
}
