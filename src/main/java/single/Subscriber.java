package single;

import dispatch.Subscription;

/**
 * Receives the subscription of a source before its result (every SingleObserver is one).
 */
public interface Subscriber {
    void onSubscribe(Subscription subscription);
}
