package app.payment;

/**
 * Where the pay sheet finds the request of the purchase being started (holder.request).
 */
public class PurchaseRequestStore {
    public final PurchaseRequestHolder holder = new PurchaseRequestHolder();
}
