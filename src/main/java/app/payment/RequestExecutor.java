package app.payment;

import javax.net.ssl.SSLSocketFactory;

/**
 * execute passes this object to ResultMapper and ExecutorCallback, so the dependencies held here
 * serve those stages.
 */
public final class RequestExecutor {
    public final PlatformResolver apiConfig;
    public final PurchaseStore tokenStore;
    public final SSLSocketFactory sslSocketFactory;
    public final DeviceIdProvider cookieStore;
    public final HttpLogger logger;
    public final RetryCallPolicy retryPolicy;
    public final HttpAuthClient authClient;
    public final ConnectionPool connectionPool;
    public final HostFallbackInvoker serializer;

    public RequestExecutor(PlatformResolver apiConfig, PurchaseStore tokenStore, SSLSocketFactory sslSocketFactory, DeviceIdProvider cookieStore, HttpLogger logger, RetryCallPolicy retryPolicy, HttpAuthClient authClient, ConnectionPool connectionPool, HostFallbackInvoker serializer) {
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

    /**
     * Each stage wraps the one before. The store's enqueue result goes through ResultMapper 0 (via
     * s7.m_2.J), then ResultMapper 1, then ExecutorCallback. The last wrapper takes the scheduler
     * from k8.f_2.a(), so reordering these steps changes the order results pass through.
     */
    public final m8.j_2 execute(RequestParams requestParams) {
        PurchaseStore r2 = this.tokenStore;
        m8.h_2 loaded = s7.m_2.J(r2.enqueue(new LazyBillingProvider(r2, 0)),
                new ResultMapper(this, requestParams, 0));
        ResultMapper resultMapper = new ResultMapper(this, requestParams, 1);
        m8.h_2 mapped = new m8.h_2(loaded, resultMapper, 1);
        ExecutorCallback executorCallback = new ExecutorCallback(11, this);
        m8.h_2 completed = new m8.h_2(mapped, executorCallback, 1);
        i5.h_2 lazyHolder = k8.f_2.a;
        k8.b_2 scheduler = k8.f_2.a();
        return new m8.j_2(completed, scheduler, 1);
    }
}
