package app.payment;

/**
 * The analytics tracker of the payment session, one per component; PaymentInteractor, PurchaseFlow
 * and ContentDependencies receive it. No caller reads a member of it yet.
 */
public final class AnalyticsTracker {
    public AnalyticsTracker() {
    }

    /**
     * The record of a created product purchase (SessionEventHandler kind 1): the purchase sheet
     * works on it from here on.
     */
    public final PurchaseRecord handle(ProductsFetched event) {
        event.getClass();
        return event.response.toRecord();
    }
}
