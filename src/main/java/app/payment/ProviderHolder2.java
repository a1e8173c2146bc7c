/*
 * Holds one non-null PaymentProvider; a null argument throws NullPointerException.
 */
package app.payment;

public final class ProviderHolder2 {
    public final PaymentProvider provider;

    public ProviderHolder2(PaymentProvider provider) {
        provider.getClass();
        this.provider = provider;
    }
}
