package app.payment;

/**
 * Holds the context of the purchase in work: state.value is null until a purchase starts. The
 * poller reads its flow to decide which statuses end polling.
 */
public final class PurchaseContextStore {
    public final State state = new State();

    public static final class State {
        public volatile PurchaseContext value;
    }
}
