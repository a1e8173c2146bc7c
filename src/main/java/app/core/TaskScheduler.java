/*
 * Schedules tasks on one dedicated thread. schedule runs a task once after a delay in milliseconds
 * and returns a CancellableTask whose dispose cancels without interrupting. post queues a task to
 * run when the thread is free.
 */
package app.core;

import dispatch.Scheduler;
import dispatch.Subscription;
import kotlin.jvm.functions.Function0;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskScheduler implements Scheduler {
   public final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);

   @Override
   public final Subscription schedule(long delay, Function0 task) {
      TimeUnit unit = TimeUnit.MILLISECONDS;
      TaskRunnable runnable = new TaskRunnable(task, 1);
      ScheduledFuture future = this.executor.schedule(runnable, delay, unit);
      return new CancellableTask(future, 0);
   }

   @Override
   public final void post(Function0 task) {
      TaskRunnable runnable = new TaskRunnable(task, 0);
      this.executor.submit(runnable);
   }
}
