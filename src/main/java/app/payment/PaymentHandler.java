package app.payment;

/**
 * The part of a saved-card payment presenter that the result handlers use: the component the
 * payment's holders come from, and where a failure is reported.
 */
public abstract class PaymentHandler {
    public final PaymentComponent component;

    protected PaymentHandler(PaymentComponent component) {
        component.getClass();
        this.component = component;
    }

    public abstract void onError(Throwable error);
}
