/*
 * Gives each holder its own RequestLimiter, constructed with 3.
 */
package app.payment;

public final class RequestLimiterHolder {

    public final limits.RequestLimiter limiter = new limits.RequestLimiter(3);
}
