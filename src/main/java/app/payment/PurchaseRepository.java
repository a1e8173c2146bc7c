package app.payment;

/**
 * Turns a purchase status answer into the status type of its product type (ViewStateHandler 1);
 * unknown product types are reported through onPurchase.
 */
public final class PurchaseRepository {
    public final ApplicationParser applicationParser;
    public final ConsumableParser consumableParser;
    public final SubscriptionStatusParser verifier;
    public final ErrorReporterHolder onPurchase;

    public PurchaseRepository(ApplicationParser applicationParser, ConsumableParser consumableParser, SubscriptionStatusParser verifier, ErrorReporterHolder onPurchase) {
        verifier.getClass();
        onPurchase.getClass();
        this.applicationParser = applicationParser;
        this.consumableParser = consumableParser;
        this.verifier = verifier;
        this.onPurchase = onPurchase;
    }

    // The API the status requests go through (PurchasePoller); null when none was given.
    public RequestExecutorHolder apiProvider;

    public PurchaseRepository(ApplicationParser applicationParser, ConsumableParser consumableParser, SubscriptionStatusParser verifier, ErrorReporterHolder onPurchase, RequestExecutorHolder apiProvider) {
        this(applicationParser, consumableParser, verifier, onPurchase);
        apiProvider.getClass();
        this.apiProvider = apiProvider;
    }

    // The purchase store and the purchase API when built by DependencyFactory kind 5; null
    // otherwise. That constructor leaves the parsers null.
    public PurchaseStore purchaseStore;
    public PaymentApiClient purchaseApi;

    public PurchaseRepository(PurchaseStore purchaseStore, PaymentApiClient purchaseApi) {
        this.applicationParser = null;
        this.consumableParser = null;
        this.verifier = null;
        this.onPurchase = null;
        this.purchaseStore = purchaseStore;
        this.purchaseApi = purchaseApi;
    }
}
