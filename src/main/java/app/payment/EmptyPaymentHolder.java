package app.payment;

/**
 * Holder without state (ProviderFactory kind 17); the factory resolves and null-checks the
 * request executor before building it.
 */
public final class EmptyPaymentHolder {
    public EmptyPaymentHolder() {
    }
}
