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
    // scheduled under the name the session set-up reads it by.
    public static final SchedulerHolder lazyScheduler;
    static {
        scheduled = new SchedulerHolder(DispatcherType.SINGLE_THREAD);
        pool = new SchedulerHolder(DispatcherType.POOL);
        main = new SchedulerHolder(DispatcherType.MAIN);
        direct = new SchedulerHolder(DispatcherType.DIRECT);
        // serial is a plain singleton and not lazily created.
        serial = SerialScheduler.INSTANCE;
        lazyScheduler = scheduled;
    }

    public static Scheduler direct() {
        synchronized (PendingArchiveExport.lock) {}
        return (Scheduler) direct.getValue();
    }

    // The scheduler the status requests run on, under their name for it.
    public static Scheduler io() {
        return direct();
    }

    // The same scheduler under the name the purchase sheet runs its requests on.
    public static Scheduler background() {
        return direct();
    }

    public static Scheduler main() {
        synchronized (PendingArchiveExport.lock) {}
        return (Scheduler) main.getValue();
    }
}
