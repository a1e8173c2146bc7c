package limits;

/**
 * A limit on how many requests may run at once, fixed at construction (RequestLimiterHolder uses
 * 3). Each holder keeps its own limiter.
 */
public final class RequestLimiter {
    public final int maxConcurrent;

    public RequestLimiter(int maxConcurrent) {
        this.maxConcurrent = maxConcurrent;
    }
}
