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
    }
}
