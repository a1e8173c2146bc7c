package app.payment;

/** The executor that the subscriptions request runs on. */
public final class SubscriptionRequests {
    public final RequestExecutor executor;

    public SubscriptionRequests(RequestExecutor executor) {
        executor.getClass();
        this.executor = executor;
    }
}
