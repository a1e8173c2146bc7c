/*
 * Receives a stream's Subscription, its items, and completion or an error from upstream.
 */
package rx.operators;

import dispatch.Subscription;

public interface Observer {

    public void onSubscribe(Subscription subscription);

    public void onComplete();

    public void onError(Throwable throwable);

    public void onNext(Object item);

}
