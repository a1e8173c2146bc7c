package app.payment;

/**
 * Requests the anonymous session for a local user id: UserIdEncryptionFunction builds the token
 * request through ConfigTask kind 9 (which reads this same object as TokenRequestParams) and
 * sends it through sender, the unauthenticated client.
 */
public class AccountApi extends TokenRequestParams {
    public final PaymentApiClient sender;

    public AccountApi(PaymentApiClient sender) {
        sender.getClass();
        this.sender = sender;
    }

    // With the app context the token request needs (see TokenRequestParams).
    public AccountApi(android.content.Context context, PaymentApiClient sender) {
        super(context);
        sender.getClass();
        this.sender = sender;
    }
}
