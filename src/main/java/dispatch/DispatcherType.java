/*
 * Supplies the four back-ends that Schedulers wraps in holders: DIRECT builds an executor-backed
 * Scheduler, MAIN a Handler scheduler on the main looper, SINGLE_THREAD a one-thread delay
 * executor, and POOL the worker pool that ExecutorScheduler reads back through Schedulers.
 */
package dispatch;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Each constant is a lazy factory whose invoke() builds one scheduler or executor, chosen by kind
 * 0 to 3.
 */
public final class DispatcherType extends Lambda implements Function0 {
    public static final DispatcherType DIRECT = new DispatcherType(0, 0);
    public static final DispatcherType MAIN = new DispatcherType(0, 1);
    public static final DispatcherType SINGLE_THREAD = new DispatcherType(0, 2);
    public static final DispatcherType POOL = new DispatcherType(0, 3);

    public final int kind;

    /**
     * The first argument is the arity passed to the Kotlin Lambda base; every constant passes 0,
     * matching Function0.
     */
    public DispatcherType(int papy, int kind) {
        super(papy);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return new ExecutorScheduler();
            case 1:
                return new HandlerScheduler(new Handler(Looper.getMainLooper()));
            case 2:
                return new ScheduledThreadPoolExecutor(1);
            default:
                // Kinds above 2 also land here; with a SynchronousQueue, each task that finds no
                // idle thread starts a new one.
                return new ThreadPoolExecutor(3, Integer.MAX_VALUE, 10L, TimeUnit.SECONDS, new SynchronousQueue());
        }
    }
}
