package app.payment;

/**
 * The checkout side of the loyalty gateway (ClientHolder3.client): its session's data is the last
 * discount of the payment extras, which the discount selection is checked against (ConfigTask
 * kind 4).
 */
public final class CheckoutClient {
    public final Session session;

    public CheckoutClient(CacheHolder discountCache) {
        discountCache.getClass();
        this.session = new Session(discountCache.cache);
    }

    /** data.discount is the cached discount (null before the extras are loaded). */
    public static final class Session {
        public final observable.ObservableValue data;

        public Session(observable.ObservableValue data) {
            this.data = data;
        }
    }
}
