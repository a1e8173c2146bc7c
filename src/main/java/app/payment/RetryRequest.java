package app.payment;

/**
 * After a 401 the session was taken anew (kind 2): sends the same request once more with the new
 * session and hands on its result, whatever its code.
 */
public final class RetryRequest extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final RequestExecutor executor;
    public final NetworkRequestResult unauthorized;
    public final RequestExecutor owner;
    public final RequestParams params;
    public final int kind;

    public RetryRequest(RequestExecutor executor, NetworkRequestResult unauthorized, RequestExecutor owner, RequestParams params, int kind) {
        super(1);
        this.executor = executor;
        this.unauthorized = unauthorized;
        this.owner = owner;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        PaymentWebConfig config = (PaymentWebConfig) obj;
        config.getClass();
        RequestExecutor requestExecutor = this.owner;
        RequestParams requestParams = this.params;
        return new single.ResponseMapper((kotlin.jvm.functions.Function0) () -> requestExecutor.serializer.invokeWithHostFallback(
                config.getPaymentBaseUrl(), new PaymentRequestTask(requestExecutor, requestParams, config, 1)));
    }
}
