package app.payment;

/**
 * The purchases' remote data source: requests go through apiHolder, and replies are read by
 * ServiceStep.
 */
public class PayService {
    public final ApiClient apiHolder;

    public PayService(ApiClient apiHolder) {
        apiHolder.getClass();
        this.apiHolder = apiHolder;
    }

    // For client.ArchiveClient, the process-wide client made over a Context alone; it has no
    // ApiClient, so apiHolder is then null.
    protected PayService() {
        this.apiHolder = null;
    }
}
