package app.payment;

/**
 * The purchases' remote data source: requests go through apiHolder, and replies are read by
 * ServiceStep.
 */
public final class PayService {
    public final ApiClient apiHolder;

    public PayService(ApiClient apiHolder) {
        apiHolder.getClass();
        this.apiHolder = apiHolder;
    }
}
