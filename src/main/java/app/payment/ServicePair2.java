package app.payment;

public final class ServicePair2 {
    public final RequestExecutor config;
    public final ServiceHolder2 key;
    // The executor under the name the purchase actions create their requests through.
    public final RequestExecutor executor;

    /**
     * Both arguments are required; a null one throws NullPointerException here.
     */
    public ServicePair2(RequestExecutor config, ServiceHolder2 key) {
        config.getClass();
        key.getClass();
        this.config = config;
        this.key = key;
        this.executor = config;
    }
}
