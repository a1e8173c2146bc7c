/*
 * Serves as a zero-argument Kotlin function that builds one payment service on demand, choosing
 * which by the type fixed at construction and pulling each collaborator from the shared
 * PaymentComponent's lazy holders at call time.
 */
package app.payment;

public final class DependencyProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final PaymentComponent component;
    public final int type;

    public DependencyProvider(PaymentComponent paymentComponent, int i) {
        super(0);
        this.type = i;
        this.component = paymentComponent;
    }

    /**
     * invoke only forwards to c, and every call constructs a new instance rather than reusing an
     * earlier one.
     */
    @Override // t5.a_2
    public final Object invoke() {
        return c();
    }

    public final Object c() {
        // Type 0 gives PaymentStatusInteractor, 1 PaymentEventHandler, 2 PaymentRequestFactory, 3
        // PurchaseInteractor, 4 PaymentEventPublisher and 5 ConnectionChecker; 6 and any other
        // value, negative ones included, fall to the default and give PaymentAnalyticsReporter.
        switch (this.type) {
            case 0:
                PaymentComponent paymentComponent = this.component;
                return new PaymentStatusInteractor((StatusApi) paymentComponent.statusApi.getValue(), (StatusMapper) paymentComponent.statusMapper.getValue(), (StatusCache) paymentComponent.statusCache.getValue());
            case 1:
                PaymentComponent paymentComponent2 = this.component;
                return new PaymentEventHandler((EventLogger) paymentComponent2.eventLogger.getValue(), (PaymentEventPublisher) paymentComponent2.paymentEventPublisher.getValue());
            case 2:
                PaymentComponent paymentComponent3 = this.component;
                return new PaymentRequestFactory((NetworkClient) paymentComponent3.networkClient.getValue(), (RequestHeadersProvider) paymentComponent3.requestHeadersProvider.getValue());
            case 3:
                PaymentComponent paymentComponent4 = this.component;
                return new PurchaseInteractor((PaymentApiClient) paymentComponent4.purchaseApi.getValue(), (PurchaseMapper) paymentComponent4.purchaseMapper.getValue());
            case 4:
                return new PaymentEventPublisher((EventChannel) this.component.eventChannel.getValue());
            case 5:
                return new ConnectionChecker((ConnectionProvider) this.component.connectionProvider.getValue());
            default:
                PaymentComponent paymentComponent5 = this.component;
                return new PaymentAnalyticsReporter((PaymentParamsProvider) paymentComponent5.paymentParamsProvider.getValue(), (AnalyticsSender) paymentComponent5.analyticsSender.getValue());
        }
    }
}
