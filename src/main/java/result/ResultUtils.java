package result;

/**
 * Reads a result as Java code sees it: a plain value, a result.Failure or a kotlin.Result failure
 * (see app.result.ResultUtils).
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** The failure's exception, or null when the result holds a value. */
    public static Throwable exceptionOf(Object result) {
        if (result instanceof Failure) {
            return ((Failure) result).exception;
        }
        return app.result.ResultUtils.exceptionOrNull(result);
    }
}
