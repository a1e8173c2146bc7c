package app.payment;

/** The PSP consent API: its requests (v1/monetization/api/agreement/PSP_BINDING) go through requestExecutor. */
public final class ConsentApi {
    public final RequestExecutor requestExecutor;

    public ConsentApi(RequestExecutor requestExecutor) {
        requestExecutor.getClass();
        this.requestExecutor = requestExecutor;
    }
}
