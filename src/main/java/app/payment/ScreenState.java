package app.payment;

/**
 * Pairs the payment view state with its config holder; both are final.
 */
public final class ScreenState {
    public final EventBusHolder config;
    public final PaymentViewState viewState;

    public ScreenState(PaymentViewState state, EventBusHolder config) {
        viewState = state;
        this.config = config;
        this.events = new PurchaseEventBus(config);
        this.results = state;
    }

    // The two sides under the names the pay sheet's view model reads them by: payment events go
    // to config's queue, results to viewState's channel.
    public final PurchaseEventBus events;
    public final PurchaseResultBus results;
}
