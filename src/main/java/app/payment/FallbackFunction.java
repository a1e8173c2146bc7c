package app.payment;

/**
 * Result step of the unauthorised client: a reply with code 400 or more ends in
 * RuStorePaymentNetworkException (as BadRequestHandler reads it); any other passes on.
 */
public final class FallbackFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PaymentApiClient client;

    public FallbackFunction(PaymentApiClient client) {
        super(1);
        this.client = client;
    }

    @Override
    public final Object invoke(Object obj) {
        NetworkRequestResult result = (NetworkRequestResult) obj;
        result.getClass();
        if (result.responseCode >= 400) {
            throw BadRequestHandler.error(result);
        }
        return result;
    }
}
