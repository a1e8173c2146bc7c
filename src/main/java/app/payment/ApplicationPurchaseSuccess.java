package app.payment;

/**
 * Result-screen outcome that the authorize button handles like a product failure: it carries the
 * failure, the sandbox and white-label flags and the user.
 */
public final class ApplicationPurchaseSuccess extends PaymentOutcome {
    public final PaymentFailure2 failure;
    public final boolean sandboxEnabled;
    public final boolean whiteLabelEnabled;
    public final UserProfile user;
    // The paid application purchase shown in the header, and whether the header is shown; null
    // and false unless built with them.
    public final ApplicationPurchase purchase;
    public final boolean visible;

    public ApplicationPurchaseSuccess(ApplicationPurchase purchase, boolean visible, boolean sandboxEnabled, boolean whiteLabelEnabled, UserProfile user) {
        purchase.getClass();
        this.failure = null;
        this.sandboxEnabled = sandboxEnabled;
        this.whiteLabelEnabled = whiteLabelEnabled;
        this.user = user;
        this.purchase = purchase;
        this.visible = visible;
    }

    public ApplicationPurchaseSuccess(PaymentFailure2 failure, boolean sandboxEnabled, boolean whiteLabelEnabled, UserProfile user) {
        this.failure = failure;
        this.sandboxEnabled = sandboxEnabled;
        this.whiteLabelEnabled = whiteLabelEnabled;
        this.user = user;
        this.purchase = null;
        this.visible = false;
    }
}
