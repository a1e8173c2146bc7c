package app.payment;

/**
 * The purchase state the UI reads, kept over the PurchaseRepository (DependencyFactory kind 15).
 * UiHolder keeps it as its UiConfig (DependencyFactory kind 22).
 */
public final class PurchaseStateStore implements UiConfig {
    public final PurchaseRepository purchaseRepository;

    public PurchaseStateStore(PurchaseRepository purchaseRepository) {
        this.purchaseRepository = purchaseRepository;
    }
}
