package callbacks;

import listeners.FailureListener;
import listeners.SuccessListener;

/**
 * The listeners one subscriber left on a pending result.
 */
public final class CallbackEntry {
    public final SuccessListener successTarget;
    public final FailureListener errorTarget;

    public CallbackEntry(SuccessListener successTarget, FailureListener errorTarget) {
        this.successTarget = successTarget;
        this.errorTarget = errorTarget;
    }
}
