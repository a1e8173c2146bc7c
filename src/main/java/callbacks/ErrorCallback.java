package callbacks;

import listeners.FailureListener;
import listeners.SuccessListener;

/**
 * Delivers an outcome to one listener: kind 0 a value to a success listener, kind 1 an error to a
 * failure listener.
 */
public final class ErrorCallback implements Runnable {
    public final Object target;
    public final Object outcome;
    public final int kind;

    public ErrorCallback(Object target, Object outcome, int kind) {
        this.target = target;
        this.outcome = outcome;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            ((SuccessListener) this.target).onSuccess(this.outcome);
        } else {
            ((FailureListener) this.target).onError((Throwable) this.outcome);
        }
    }
}
