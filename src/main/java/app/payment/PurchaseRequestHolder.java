package app.payment;

/**
 * The request of the purchase being started: PurchaseStarter.startPurchase stores it before it
 * opens the pay sheet, and it stays until the next purchase replaces it.
 */
public final class PurchaseRequestHolder {
    public volatile PurchaseRequest request;
}
