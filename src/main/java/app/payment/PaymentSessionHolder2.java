package app.payment;

/**
 * Both constructor arguments are required; getClass throws NullPointerException on null.
 */
public final class PaymentSessionHolder2 {
    public final PaymentInteractor config;
    public final PaymentConfig storage;

    public PaymentSessionHolder2(PaymentInteractor config, PaymentConfig storage) {
        config.getClass();
        storage.getClass();
        this.config = config;
        this.storage = storage;
    }
}
