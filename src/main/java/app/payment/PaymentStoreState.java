package app.payment;

/**
 * The payment state that the screens set through StateSetter: the callback of the step the
 * payment is in (NoOpStateCallback until one is set).
 */
public final class PaymentStoreState {
    public volatile StateCallback callback = NoOpStateCallback.INSTANCE;
}
