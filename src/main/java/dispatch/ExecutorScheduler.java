/*
 * Runs tasks on the shared executors held by Schedulers: schedule sends a task to the
 * single-thread scheduled executor after delay milliseconds and wraps the returned future in a
 * CancellableTask handle, while post hands the task straight to the worker pool and returns no
 * handle.
 */
package dispatch;

import app.core.CancellableTask;
import app.core.TaskRunnable;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

/**
 * Scheduler implementation using Java executors
 */
public final class ExecutorScheduler implements Scheduler {
    @Override
    public Subscription schedule(long delay, Function0 task) {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        unit.getClass();

        TaskRunnable runnable = new TaskRunnable(task, 3);
        ScheduledFuture future = (ScheduledFuture)((ScheduledThreadPoolExecutor)Schedulers.scheduled.getValue()).schedule(runnable, delay, unit);
        return new CancellableTask(future, 1);
    }

    @Override
    public final void post(Function0 task) {
        ((ThreadPoolExecutor)Schedulers.pool.getValue()).execute(new TaskRunnable(task, 2));
    }
}
