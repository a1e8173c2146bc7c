package app.payment;

/**
 * Holds the loyalty state holder passed in and adds no behaviour.
 */
public final class ClientHolder3 {
    public final LoyaltyStateHolder loyaltyStateHolder;

    public ClientHolder3(LoyaltyStateHolder loyaltyStateHolder) {
        this.loyaltyStateHolder = loyaltyStateHolder;
    }

    // The checkout's view of the last payment-extras discount (ConfigTask kind 4); null when the
    // holder is built without the discount cache.
    public CheckoutClient client;

    public ClientHolder3(LoyaltyStateHolder loyaltyStateHolder, CacheHolder discountCache) {
        this(loyaltyStateHolder);
        this.client = new CheckoutClient(discountCache);
    }
}
