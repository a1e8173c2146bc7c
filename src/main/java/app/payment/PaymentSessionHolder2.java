package app.payment;

/**
 * Both constructor arguments are required; getClass throws NullPointerException on null.
 */
public final class PaymentSessionHolder2 {
    public final PaymentParamsProvider config;
    public final AuthLauncher storage;

    public PaymentSessionHolder2(PaymentParamsProvider config, AuthLauncher storage) {
        config.getClass();
        storage.getClass();
        this.config = config;
        this.storage = storage;
    }
}
