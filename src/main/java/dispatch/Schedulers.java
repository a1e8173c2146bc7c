package dispatch;

import app.util.SchedulerHolder;

/**
 * Holders create each scheduler lazily on first getValue(), so no threads start until one is used.
 */
public final class Schedulers {
    public static final SchedulerHolder scheduled;
    public static final SchedulerHolder pool;
    public static final SchedulerHolder main;
    public static final SchedulerHolder direct;
    public static final SerialScheduler serial;
    static {
        scheduled = new SchedulerHolder(DispatcherType.SINGLE_THREAD);
        pool = new SchedulerHolder(DispatcherType.POOL);
        main = new SchedulerHolder(DispatcherType.MAIN);
        direct = new SchedulerHolder(DispatcherType.DIRECT);
        // serial is a plain singleton and not lazily created.
        serial = SerialScheduler.INSTANCE;
    }

    public static Scheduler direct() {
        synchronized (PendingArchiveExport.lock) {}
        return (Scheduler) direct.getValue();
    }

    public static Scheduler main() {
        synchronized (PendingArchiveExport.lock) {}
        return (Scheduler) main.getValue();
    }
}
