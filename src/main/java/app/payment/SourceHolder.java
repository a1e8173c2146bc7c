package app.payment;

public final class SourceHolder {
    public final PaymentSource source;

    /**
     * Unlike the neighboring holders, stores the source without a null check.
     */
    public SourceHolder(PaymentSource source) {
        this.source = source;
        this.settings = source;
    }

    // The same source under the name ModuleFactory kind 0 reads the app version through.
    public final PaymentSource settings;
}
