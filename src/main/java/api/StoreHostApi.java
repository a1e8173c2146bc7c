package api;

/**
 * The store host API: opens the store app.
 */
public interface StoreHostApi {
    HostApiCodec companion = HostApiCodec.INSTANCE;

    void openStoreApp();
}
