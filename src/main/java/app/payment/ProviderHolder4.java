/*
 * Holds one PaymentProviderRegistry, set at construction and never reassigned.
 */
package app.payment;

public final class ProviderHolder4 {
    public final PaymentProviderRegistry registry;

    public ProviderHolder4(PaymentProviderRegistry registry) {
        this.registry = registry;
    }
}
