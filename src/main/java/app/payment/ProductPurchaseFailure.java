package app.payment;

/**
 * Outcome of a failed product purchase on the result screen; the retry and authorize buttons act
 * on it.
 */
public final class ProductPurchaseFailure extends PaymentOutcome {
    public final PaymentFailure2 failure;
    public final boolean userUnauthorized;
    public final boolean sandboxEnabled;
    public final boolean whiteLabelEnabled;
    public final UserProfile user;

    public ProductPurchaseFailure(PaymentFailure2 failure, boolean userUnauthorized, boolean sandboxEnabled, boolean whiteLabelEnabled, UserProfile user) {
        this.failure = failure;
        this.userUnauthorized = userUnauthorized;
        this.sandboxEnabled = sandboxEnabled;
        this.whiteLabelEnabled = whiteLabelEnabled;
        this.user = user;
    }
}
