package app.payment;

/**
 * The anonymous-session pair's first part (PairHolder.first): the AccountApi the token request is
 * sent through.
 */
public final class PrimaryDependency extends AccountApi {
    public PrimaryDependency(PaymentApiClient sender) {
        super(sender);
    }

    public PrimaryDependency(android.content.Context context, PaymentApiClient sender) {
        super(context, sender);
    }
}
