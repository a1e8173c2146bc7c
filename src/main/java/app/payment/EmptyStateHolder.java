package app.payment;

/**
 * Holder without state (ProviderFactory kind 24); the factory resolves and null-checks its two
 * sources before building it.
 */
public final class EmptyStateHolder {
    public EmptyStateHolder() {
    }
}
