package dispatch;

/**
 * Lock that Schedulers takes before handing out a scheduler.
 */
public final class PendingArchiveExport {
    public static final Object lock = new Object();

    private PendingArchiveExport() {
    }
}
