package app.core;

import base.FunctionBase;
import dispatch.Schedulers;
import functions.ResultProvider;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * caseId 3 moves the task onto the shared pool as case 4. Every other id runs create() on the
 * current thread.
 */
public final class TaskRunnable implements Runnable {
   public final int caseId;

   public final FunctionBase task;

   public TaskRunnable(ResultProvider task, int caseId) {
      this.caseId = caseId;
      this.task = (FunctionBase)task;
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
         ((ResultProvider)this.task).create();
         break;
      case 3:
         // Hands the task over to the shared thread pool
         ThreadPoolExecutor pool = (ThreadPoolExecutor)Schedulers.pool.getValue();
         TaskRunnable next = new TaskRunnable((ResultProvider)this.task, 4);
         pool.execute(next);
      }

   }
}
