package callbacks;

/**
 * Something an outcome is delivered to; a listeners.FailureListener is one.
 */
public interface CallbackTarget {
}
