package app.payment;

/**
 * The session an order request runs in: api is the executor that creates and sends it.
 */
public final class CheckoutSession {
    public final RequestExecutor api;

    public CheckoutSession(RequestExecutor api) {
        api.getClass();
        this.api = api;
    }
}
