package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import callbacks.CallbackEntry;
import callbacks.ErrorCallback;
import core.Outcome;
import kotlin.Result;
import listeners.FailureListener;
import listeners.SuccessListener;

/**
 * The pending result of one task. Whoever completes it sets result once, an Outcome of the value or
 * of a kotlin.Result.Failure, and posts each waiting listener to the main thread.
 */
public class PendingResult {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public Outcome result;
    public final List<CallbackEntry> callbackEntries = new ArrayList<>();
    public final List<Object> errorListeners = new ArrayList<>();
    // Disposed together with this result (PurchaseStarter: the lifecycle observer).
    public disposables.Disposer disposer;

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    /**
     * Registers the listeners for the outcome; a task already complete answers them at once.
     */
    public final synchronized void subscribe(SuccessListener success, FailureListener failure) {
        if (this.result == null) {
            this.callbackEntries.add(new CallbackEntry(success, failure));
            return;
        }
        Object value = this.result.value;
        if (value instanceof Result.Failure) {
            if (failure != null) {
                post(new ErrorCallback(failure, ((Result.Failure) value).exception, 1));
            }
        } else if (success != null) {
            post(new ErrorCallback(success, value, 0));
        }
    }

    public final void setDisposer(disposables.Disposer disposer) {
        this.disposer = disposer;
    }
}
