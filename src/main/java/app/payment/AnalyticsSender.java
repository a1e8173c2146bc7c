package app.payment;

/** Sends the payment sheet's analytics events with the common payment parameters. */
public final class AnalyticsSender {
    public final PaymentParamsProvider paramsProvider;
    public final AuthLauncher tracker;

    public AnalyticsSender(PaymentParamsProvider paramsProvider, AuthLauncher tracker) {
        paramsProvider.getClass();
        tracker.getClass();
        this.paramsProvider = paramsProvider;
        this.tracker = tracker;
    }
}
