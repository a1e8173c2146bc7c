package app.payment;

/** Receives a flow's error (PaymentActionAdapter kinds 19 and 25). */
public interface ErrorListener {
    void onError(Throwable error);
}
