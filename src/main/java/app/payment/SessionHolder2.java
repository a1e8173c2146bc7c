/*
 * Wraps a single ProviderHolder, exposed as its repository field.
 */
package app.payment;

public final class SessionHolder2 {
    public final ProviderHolder repository;

    public SessionHolder2(ProviderHolder providerHolder) {
        this.repository = providerHolder;
    }
}
