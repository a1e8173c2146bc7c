/*
 * Wraps a RequestLimiterHolder, rejecting null in the constructor through a getClass() call before
 * storing it.
 */
package app.payment;

public final class RequestLimiterOwner {
    public final RequestLimiterHolder requestLimiterHolder;

    public RequestLimiterOwner(RequestLimiterHolder requestLimiterHolder) {
        requestLimiterHolder.getClass();
        this.requestLimiterHolder = requestLimiterHolder;
    }
}
