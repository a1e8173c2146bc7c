package base;

import rx.operators.Observer;

/**
 * Base of every observable: subscribeActual attaches the observer and starts the source.
 */
public abstract class TextUtils2 {
    public abstract void subscribeActual(Observer observer);
}
