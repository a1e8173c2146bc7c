package app.payment;

/**
 * The captcha screen's access to the product purchase of the purchase in progress:
 * `state.paySheet.purchase` is ProductPurchaseStore's slot.
 */
public final class PaySheetRepository {
    public final ProductPurchaseStore state;

    public PaySheetRepository(ProductPurchaseStore state) {
        state.getClass();
        this.state = state;
    }
}
