package app.payment;

/** Holds the payment component for the exit-timeout callback (ExitTimeoutLambda). */
public final class PaymentComponentHolder {
    public final PaymentComponent component;

    public PaymentComponentHolder(PaymentComponent component) {
        this.component = component;
    }
}
