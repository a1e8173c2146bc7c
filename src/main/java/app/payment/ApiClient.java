package app.payment;

/**
 * The authorised network client that the purchase data source sends its requests through.
 */
public final class ApiClient {
    public final RequestExecutor api;

    public ApiClient(RequestExecutor api) {
        api.getClass();
        this.api = api;
    }
}
