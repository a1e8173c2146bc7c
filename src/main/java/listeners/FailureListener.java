package listeners;

/**
 * Receives the error of a failed task.
 */
public interface FailureListener extends callbacks.CallbackTarget {
    void onError(Throwable error);
}
