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

    // How the purchase is paid, when known; PurchasePoller treats PAID as final for card and
    // wallet flows.
    public PurchasePoller.PurchaseFlow flow;

    public PurchaseContext(PurchaseInfo purchase, UserInfo user, PurchasePoller.PurchaseFlow flow) {
        this(purchase, user);
        this.flow = flow;
    }
}
