/*
 * Checked exception that keeps a message and, when causes are passed, only the first one as its
 * cause.
 */
package dispatch;

/**
 * Task exception
 */
public final class TaskException extends Exception {
    public TaskException(String message, Throwable... cause) {
        super(message, cause.length == 0 ? null : cause[0]);
    }

    public TaskException(String message) {
        super(message);
    }
}
