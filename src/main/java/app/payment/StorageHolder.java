/*
 * Same shape as SessionHolder2: a holder for one ProviderHolder repository.
 */
package app.payment;

public final class StorageHolder {
    public final ProviderHolder repository;

    public StorageHolder(ProviderHolder providerHolder) {
        this.repository = providerHolder;
    }
}
