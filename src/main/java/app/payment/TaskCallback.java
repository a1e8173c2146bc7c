package app.payment;

import java.util.Iterator;

import callbacks.CallbackEntry;
import callbacks.ErrorCallback;
import callbacks.ErrorListener;
import core.Outcome;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tasks.PendingResult;

/**
 * Completes a PendingResult once, with an error (kind 0) or a value (kind 1), and tells everything
 * already waiting on it.
 */
public final class TaskCallback extends Lambda implements Function1 {
    public final PendingResult task;
    public final int kind;

    public TaskCallback(PendingResult task, int kind) {
        super(1);
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object outcome) {
        PendingResult task = this.task;
        synchronized (task) {
            if (task.result != null) {
                return Unit.INSTANCE;
            }
            Throwable error = this.kind == 0 ? (Throwable) outcome : null;
            task.result = new Outcome(error != null ? new Result.Failure(error) : outcome);
            Iterator<CallbackEntry> entries = task.callbackEntries.iterator();
            while (entries.hasNext()) {
                CallbackEntry entry = entries.next();
                if (error != null) {
                    if (entry.errorTarget != null) {
                        PendingResult.post(new ErrorCallback(entry.errorTarget, error, 1));
                    }
                } else if (entry.successTarget != null) {
                    PendingResult.post(new ErrorCallback(entry.successTarget, outcome, 0));
                }
                entries.remove();
            }
            Iterator<Object> listeners = task.errorListeners.iterator();
            while (listeners.hasNext()) {
                PendingResult.post(new ErrorDispatch((ErrorListener) listeners.next(), error, 22));
                listeners.remove();
            }
        }
        return Unit.INSTANCE;
    }
}
