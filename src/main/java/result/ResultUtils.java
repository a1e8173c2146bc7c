package result;

/**
 * Reads a kotlin.Result value as Java code sees it (see app.result.ResultUtils).
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** The failure's exception, or null when the result holds a value. */
    public static Throwable exceptionOf(Object result) {
        return app.result.ResultUtils.exceptionOrNull(result);
    }
}
