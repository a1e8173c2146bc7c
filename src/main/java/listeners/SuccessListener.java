package listeners;

/**
 * Receives the value of a completed task.
 */
public interface SuccessListener {
    void onSuccess(Object result);
}
