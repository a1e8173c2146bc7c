package app.payment;

/** Where the payment-extras reply's discount is cached (PaymentSheetLambda kind 26). */
public final class StorageComponent {
    public final CacheHolder cacheHolder;

    // Set only by the three-part constructor (ProviderFactory kind 2); null otherwise.
    public final WalletStore storageWriter;
    public final WalletMapper walletMapper;

    public StorageComponent(CacheHolder cacheHolder) {
        this(cacheHolder, null, null);
    }

    public StorageComponent(CacheHolder cacheHolder, WalletStore storageWriter, WalletMapper walletMapper) {
        this.cacheHolder = cacheHolder;
        this.providerHolder = cacheHolder;
        this.storageWriter = storageWriter;
        this.walletMapper = walletMapper;
    }

    // The cache holder under the name the purchase start clears it through (PurchaseStarter).
    public final CacheHolder providerHolder;
}
