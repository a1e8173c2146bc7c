package listeners;

/**
 * Receives the error of a failed task.
 */
public interface FailureListener {
    void onError(Throwable error);
}
