package archive;

import android.content.Context;

import client.ArchiveClient;

/**
 * The process-wide store of the payment service client. ProviderFactory kind 3 creates the single
 * instance under the ArchiveRequest class lock; the client itself is made on the first read of
 * scheduler.
 */
public final class ArchiveStore {
    public static ArchiveStore instance;
    public final Context context;
    public final kotlin.Lazy scheduler;

    public ArchiveStore(Context context) {
        this.context = context;
        this.scheduler = kotlin.LazyKt.lazy(() -> new ArchiveClient(context));
    }
}
