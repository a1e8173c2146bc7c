package app.payment;

/**
 * The authorised network client that the purchase data source sends its requests through. The
 * payment status calls (StatusApi) go through it too.
 */
public final class ApiClient extends ApiHolder implements StatusApi {
    public final RequestExecutor api;
    // The same executor under the name the card payment's purchase check reads it by.
    public final RequestExecutor client;

    public ApiClient(RequestExecutor api) {
        super(api);
        api.getClass();
        this.api = api;
        this.client = api;
    }
}
