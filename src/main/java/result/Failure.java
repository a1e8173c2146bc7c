package result;

/**
 * A failed result holding its exception, as a kotlin.Result failure does (see result.ResultUtils).
 */
public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
