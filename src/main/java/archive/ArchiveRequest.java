package archive;

/**
 * Static entry points of the archive code. ProviderFactory kind 3 also locks on this class while it
 * creates the single ArchiveStore.
 */
public final class ArchiveRequest {
    private ArchiveRequest() {
    }

    // Subscribes onSuccess to the single; the same as reactive.CloseableUtils.subscribe.
    public static Object subscribe(single.AbstractSingle single, kotlin.jvm.functions.Function1 onSuccess) {
        return reactive.CloseableUtils.subscribe(single, onSuccess);
    }
}
