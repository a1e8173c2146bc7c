/*
 * Pairs a SubscriptionInteractor with a SubscriptionConfig in two final fields set once by the
 * constructor.
 */
package app.payment;

public final class SubscriptionDependencies {
    public final SubscriptionInteractor interactor;

    public final SubscriptionConfig config;

    public SubscriptionDependencies(SubscriptionInteractor interactor, SubscriptionConfig config) {
        super();
        this.interactor = interactor;
        this.config = config;
    }
}
