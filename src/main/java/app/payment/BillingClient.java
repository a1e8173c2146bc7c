package app.payment;

/**
 * PaymentViewModel2's access to the product purchase of the purchase in progress: `holder.current`
 * is ProductPurchaseStore's slot.
 */
public final class BillingClient {
    public final ProductPurchaseStore holder;

    public BillingClient(ProductPurchaseStore holder) {
        holder.getClass();
        this.holder = holder;
    }
}
