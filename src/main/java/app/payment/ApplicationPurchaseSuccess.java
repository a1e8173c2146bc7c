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

    public ApplicationPurchaseSuccess(PaymentFailure2 failure, boolean sandboxEnabled, boolean whiteLabelEnabled, UserProfile user) {
        this.failure = failure;
        this.sandboxEnabled = sandboxEnabled;
        this.whiteLabelEnabled = whiteLabelEnabled;
        this.user = user;
    }
}
