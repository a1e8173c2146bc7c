package app.payment;

/**
 * Store for payment settings, built by ObjectFactory kind 14. PayPlugin reads the payment in
 * progress from state.
 */
public final class PaymentSettingsStore {
    public final PaymentTypeState state = new PaymentTypeState();
}
