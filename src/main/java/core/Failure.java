package core;

/**
 * A failed outcome holding its exception (tasks.PendingResult answers it as an error).
 */
public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
