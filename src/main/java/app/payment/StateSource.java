package app.payment;

/**
 * Where PurchaseStarter follows the purchase it started: the pay sheet's result channel, the one
 * PaySheetViewModel emits a purchase's final result on. lifecycle.state is that channel's subject,
 * which keeps the last result.
 */
public class StateSource {
    public final ResultChannel results;
    public final Lifecycle lifecycle;

    public StateSource(ResultChannel results) {
        results.getClass();
        this.results = results;
        this.lifecycle = new Lifecycle(results.subject);
    }

    /**
     * The results of the purchases, as PurchaseStarter observes them.
     */
    public static final class Lifecycle {
        public final subject.Subject state;

        public Lifecycle(subject.Subject state) {
            state.getClass();
            this.state = state;
        }
    }
}
