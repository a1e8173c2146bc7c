package app.payment;

/**
 * Both parts are required and null-checked.
 */
public final class PurchaseContext {

    public final PurchaseInfo purchase;
    public final UserInfo user;

    public PurchaseContext(PurchaseInfo purchase, UserInfo user) {
        purchase.getClass();
        user.getClass();
        this.purchase = purchase;
        this.user = user;
    }
}
