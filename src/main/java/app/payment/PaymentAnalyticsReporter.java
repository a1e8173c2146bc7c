package app.payment;

/**
 * DependencyProvider for type 6 and any other type: reports payment analytics with the common request parameters through the analytics sender.
 */
public final class PaymentAnalyticsReporter {
    public final PaymentParamsProvider paramsProvider;
    public final AnalyticsSender sender;

    public PaymentAnalyticsReporter(PaymentParamsProvider paramsProvider, AnalyticsSender sender) {
        paramsProvider.getClass();
        sender.getClass();
        this.paramsProvider = paramsProvider;
        this.sender = sender;
    }
}
