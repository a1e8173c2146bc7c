package app.payment;

import javax.net.ssl.SSLSocketFactory;

/**
 * execute passes this object to ResultMapper and PaymentSheetLambda 11, so the dependencies held here
 * serve those stages.
 */
public final class RequestExecutor {
    public final PlatformResolver apiConfig;
    public final PurchaseStore tokenStore;
    public final SSLSocketFactory sslSocketFactory;
    public final DeviceIdProvider cookieStore;
    public final HttpLogger logger;
    public final RetryCallPolicy retryPolicy;
    public final ResponseReader authClient;
    public final ConnectionPool connectionPool;
    public final HostFallbackInvoker serializer;

    public RequestExecutor(PlatformResolver apiConfig, PurchaseStore tokenStore, SSLSocketFactory sslSocketFactory, DeviceIdProvider cookieStore, HttpLogger logger, RetryCallPolicy retryPolicy, ResponseReader authClient, ConnectionPool connectionPool, HostFallbackInvoker serializer) {
        super();
        this.apiConfig = apiConfig;
        this.tokenStore = tokenStore;
        this.sslSocketFactory = sslSocketFactory;
        this.cookieStore = cookieStore;
        this.logger = logger;
        this.retryPolicy = retryPolicy;
        this.authClient = authClient;
        this.connectionPool = connectionPool;
        this.serializer = serializer;
    }

    // Callers that hold a request by its RequestType (every RequestParams is one) call it so.
    public final single.SingleTransform createRequest(RequestType requestType) {
        return execute((RequestParams) requestType);
    }

    /**
     * Each stage wraps the one before. The store's enqueue result goes through ResultMapper 0 (via
     * s7.m_2.J), then ResultMapper 1, then PaymentSheetLambda 11. The last wrapper takes the scheduler
     * from dispatch.Schedulers.direct(), so reordering these steps changes the order results pass through.
     */
    public final single.SingleTransform execute(RequestParams requestParams) {
        PurchaseStore r2 = this.tokenStore;
        single.SingleSource loaded = reactive.CloseableUtils.map(r2.enqueue(new LazyBillingProvider(r2, 0)),
                new ResultMapper(this, requestParams, 0));
        ResultMapper resultMapper = new ResultMapper(this, requestParams, 1);
        single.SingleSource mapped = new single.SingleSource(loaded, resultMapper, 1);
        PaymentSheetLambda executorCallback = new PaymentSheetLambda(11, this);
        single.SingleSource completed = new single.SingleSource(mapped, executorCallback, 1);
        kotlin.Lazy lazyHolder = dispatch.Schedulers.scheduled;
        dispatch.Scheduler scheduler = dispatch.Schedulers.direct();
        return new single.SingleTransform(completed, scheduler, 1);
    }
}
