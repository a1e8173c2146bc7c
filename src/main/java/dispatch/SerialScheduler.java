/*
 * Runs tasks one at a time on whichever thread calls in, through a shared FIFO queue: post and
 * schedule append a task and then call drain. The draining flag lets only one caller loop at a
 * time, so a task queued by another thread mid-drain, or from inside a running task, is run by the
 * loop already in progress and its own call returns at once.
 */
package dispatch;

import kotlin.collections.ArrayDeque;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

public final class SerialScheduler implements Scheduler {
    public static final SerialScheduler INSTANCE = new SerialScheduler();
    public static final ArrayDeque queue = new ArrayDeque();
    public static boolean draining;

    @Override
    public Subscription schedule(long delay, Function0 task) {
        try {
            TimeUnit unit = TimeUnit.MILLISECONDS;
            unit.getClass();
            // The caller's thread is blocked for the whole delay before the task is even queued,
            // so the EmptyHandle returned afterwards has nothing left to cancel.
            unit.sleep(delay);
            synchronized (this) {
                queue.addLast(task);
            }
            drain();
            return EmptyHandle.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void post(Function0 task) {
        synchronized (this) {
            queue.addLast(task);
        }
        drain();
    }

    public void drain() {
        synchronized (this) {
            if (draining) return;
            draining = true;
        }

        while (true) {
            Function0 task;
            synchronized (this) {
                task = (Function0) (queue.isEmpty() ? null : queue.removeFirst());
                if (task == null) {
                    draining = false;
                    break;
                }
            }
            try {
                task.invoke();
            } catch (Throwable thrown) {
                // Clearing the flag before rethrowing lets the next post or schedule start a fresh
                // drain; tasks still queued wait until then.
                synchronized (this) {
                    draining = false;
                }
                throw thrown;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
