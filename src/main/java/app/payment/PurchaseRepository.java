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
}
