package app.result;

import kotlin.Result;

/** Reads a kotlin.Result value as Java code sees it: a plain value or a Result.Failure. */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** The failure's exception, or null when the result holds a value. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    /** The name the host API replies read the failure under. */
    public static Throwable errorOf(Object result) {
        return exceptionOrNull(result);
    }

    /** The name the archive publish task reads the failure under. */
    public static Throwable failureOf(Object result) {
        return exceptionOrNull(result);
    }
}
