/*
 * Runs tasks on the thread of the given Android Handler, which DispatcherType builds on the main
 * looper: post queues a task at once, while schedule queues it after delay milliseconds and
 * returns a handle that can withdraw it.
 */
package dispatch;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

import app.core.TaskRunnable;

import kotlin.jvm.functions.Function0;

public final class HandlerScheduler implements Scheduler {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public Subscription schedule(long delay, Function0 task) {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        unit.getClass();
        TaskRunnable runnable = new TaskRunnable(task, 6);
        handler.postDelayed(runnable, delay);
        // Disposing the returned handle takes the runnable off the handler if it has not run yet.
        return () -> handler.removeCallbacks(runnable);
    }

    @Override
    public void post(Function0 task) {
        TaskRunnable runnable = new TaskRunnable(task, 5);
        handler.post(runnable);
    }
}
