package app.payment;

/**
 * The loyalty (coupons and bonuses) state of the pay sheet. checkout is where an order with the
 * selected discounts is sent (PaySheetLambda kind with DiscountSelectionParams).
 */
public final class LoyaltyStateHolder {
    public final CheckoutHolder checkout;
    // The discount chosen on the pay sheet (PaymentParamsProvider reads store.flow).
    public final DiscountStore store = new DiscountStore();

    public LoyaltyStateHolder(CheckoutHolder checkout) {
        checkout.getClass();
        this.checkout = checkout;
    }
}
