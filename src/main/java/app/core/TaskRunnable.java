package app.core;

import dispatch.Schedulers;
import kotlin.jvm.functions.Function0;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * caseId 3 moves the task onto the shared pool as case 4. Every other id runs invoke() on the
 * current thread.
 */
public final class TaskRunnable implements Runnable {
   public final int caseId;

   public final Function0 task;

   public TaskRunnable(Function0 task, int caseId) {
      this.caseId = caseId;
      this.task = task;
   }

   public final void run() {
      switch(this.caseId) {
      case 0:
      case 1:
      case 2:
      case 4:
      case 5:
      case 6:
      default:
         this.task.invoke();
         break;
      case 3:
         // Hands the task over to the shared thread pool
         ThreadPoolExecutor pool = (ThreadPoolExecutor)Schedulers.pool.getValue();
         TaskRunnable next = new TaskRunnable(this.task, 4);
         pool.execute(next);
      }

   }
}
