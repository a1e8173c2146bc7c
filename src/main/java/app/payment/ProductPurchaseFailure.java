package app.payment;

/**
 * Outcome of a failed product purchase on the result screen; the retry and authorize buttons act
 * on it.
 */
public final class ProductPurchaseFailure extends PaymentOutcome {
    public final PaymentFailure2 failure;
    // The same failure under the name the result screen shows it by.
    public final PaymentFailure2 purchase;
    public final boolean userUnauthorized;
    public final boolean sandboxEnabled;
    public final boolean whiteLabelEnabled;
    public final UserProfile user;

    public ProductPurchaseFailure(PaymentFailure2 failure, boolean userUnauthorized, boolean sandboxEnabled, boolean whiteLabelEnabled, UserProfile user) {
        this.failure = failure;
        this.purchase = failure;
        this.userUnauthorized = userUnauthorized;
        this.sandboxEnabled = sandboxEnabled;
        this.whiteLabelEnabled = whiteLabelEnabled;
        this.user = user;
    }
}
