package app.payment;

/**
 * The record of the purchase being paid, kept in memory for the payment screens. PurchaseController
 * replaces it with a copy when the purchase type becomes known; null while no purchase is loaded.
 */
public final class PaymentRepository {
    public volatile PurchaseRecord purchaseRecord;
    // Where the purchase sheet creates purchases with a preferred type (the component's executor).
    public final SubscriptionPurchaseDataSource dataSource = SubscriptionPurchaseDataSource.ofCurrentComponent();
    // The readers of the payment replies (ResponseMapper).
    public final PurchaseResponseParser purchaseResponseParser = new PurchaseResponseParser();
    public final ResponseBodyParser responseBodyParser = new ResponseBodyParser();
}
