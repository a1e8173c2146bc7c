package app.payment;

/** The mobile-phone payment waits for the purchase's status: the page is hidden behind the progress. */
public final class IdleMarker implements MobilePaymentState {
    public static final IdleMarker INSTANCE = new IdleMarker();

    private IdleMarker() {
    }
}
