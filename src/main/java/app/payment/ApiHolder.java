package app.payment;

/**
 * The authorised client as the purchase actions read it: api is the executor their requests are
 * created through. ApiClient is the one kind.
 */
public abstract class ApiHolder {
    public final RequestExecutor api;

    protected ApiHolder(RequestExecutor api) {
        this.api = api;
    }
}
