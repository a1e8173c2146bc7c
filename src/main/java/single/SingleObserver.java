package single;

import dispatch.Subscription;

/**
 * Receives exactly one of onSuccess or onError after onSubscribe.
 */
public interface SingleObserver {
    void onSubscribe(Subscription subscription);

    void onSuccess(Object value);

    void onError(Throwable error);
}
