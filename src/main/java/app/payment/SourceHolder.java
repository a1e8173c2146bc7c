package app.payment;

public final class SourceHolder {
    public final PaymentSource source;

    /**
     * Unlike the neighboring holders, stores the source without a null check.
     */
    public SourceHolder(PaymentSource source) {
        this.source = source;
    }
}
