package app.payment;

/**
 * The subscriptions request side: requests holds the executor the list request runs on, and
 * mapper is the list's parser (PaymentSheetLambda kind 1).
 */
public final class SubscriptionInteractor {
    public final SubscriptionRequests requests;
    public final SubscriptionMapper mapper;

    public SubscriptionInteractor(SubscriptionRequests requests, SubscriptionMapper mapper) {
        requests.getClass();
        mapper.getClass();
        this.requests = requests;
        this.mapper = mapper;
    }
}
