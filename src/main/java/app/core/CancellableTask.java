/*
 * Wraps either a ScheduledFuture (kinds 0 and 1) or an AtomicReference slot holding an upstream
 * Subscription (kind 2, from the AbstractSingle constructor) behind one dispose call. The
 * cancelled flag lets only the first dispose act.
 */
package app.core;

import dispatch.Subscription;
import single.AbstractSingle;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class CancellableTask implements Subscription {
   /**
    * Decides how dispose reads future: kinds 0 and 1 cast it to ScheduledFuture, and any other
    * kind casts it to AtomicReference.
    */
   public final int kind;

   public final Object future;

   /**
    * compareAndSet makes dispose idempotent, so only the first call has any effect.
    */
   public final AtomicBoolean cancelled;

   public CancellableTask(ScheduledFuture future, int kind) {
      this.kind = kind;
      switch(kind) {
      case 1:
         this.future = future;
         this.cancelled = new AtomicBoolean();
         return;
      default:
         this.future = future;
         this.cancelled = new AtomicBoolean();
         return;
      }
   }

   @Override
   public final void dispose() {
      switch(this.kind) {
      case 0:
         // cancel(false) stops a task that has not started yet, but does not interrupt one that is
         // already running.
         if(this.cancelled.compareAndSet(false, true)) {
            ((ScheduledFuture)this.future).cancel(false);
         }
         return;
      case 1:
         if(this.cancelled.compareAndSet(false, true)) {
            ((ScheduledFuture)this.future).cancel(false);
         }
         return;
      default:
         if(this.cancelled.compareAndSet(false, true)) {
            // getAndSet(null) detaches the upstream so it is disposed at most once here; an empty
            // slot does nothing.
            Subscription upstream = (Subscription)((AtomicReference)this.future).getAndSet(null);
            if(upstream != null) {
               upstream.dispose();
            }
         }
         return;
      }
   }

   /**
    * The source is not stored, and the upstream slot starts empty.
    */
   public CancellableTask(AbstractSingle source) {
      this.kind = 2;
      this.cancelled = new AtomicBoolean();
      this.future = new AtomicReference<>(null);
   }
}
