package app.core;

/**
 * What storing an event needs: the database, the context, the metrics scheduler and the uploader
 * for the first upload attempt. sent is set once that attempt and the daily job are set up.
 */
public final class DiffRange {
    public final EventUploader uploader;
    public final EventDatabase database;
    public final DropStore dropStore;
    public final TaskScheduler scheduler;
    public final Object lock;
    public volatile boolean sent;

    public DiffRange(EventUploader uploader, EventDatabase database, DropStore dropStore, TaskScheduler scheduler, Object lock) {
        this.uploader = uploader;
        this.database = database;
        this.dropStore = dropStore;
        this.scheduler = scheduler;
        this.lock = lock;
    }
}
