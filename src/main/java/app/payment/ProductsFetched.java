package app.payment;

/**
 * A purchase was created: its reply, on its way through the creation steps (SessionEventHandler,
 * SubscriptionResultStep).
 */
public final class ProductsFetched {
    public final PurchaseCreationReply response;

    public ProductsFetched(PurchaseCreationReply response) {
        response.getClass();
        this.response = response;
    }
}
