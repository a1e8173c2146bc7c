package dispatch;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holders create each scheduler lazily on first getValue(), so no threads start until one is used.
 */
public final class Schedulers {
    public static final Lazy scheduled;
    public static final Lazy pool;
    public static final Lazy main;
    public static final Lazy direct;
    public static final SerialScheduler serial;
    static {
        scheduled = LazyKt.lazy(DispatcherType.SINGLE_THREAD);
        pool = LazyKt.lazy(DispatcherType.POOL);
        main = LazyKt.lazy(DispatcherType.MAIN);
        direct = LazyKt.lazy(DispatcherType.DIRECT);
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
