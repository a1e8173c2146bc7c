package app.logging;

/**
 * Receives the SDK's non-fatal errors. The holders keep it without a null check, so the static
 * helpers that callers use skip a missing reporter.
 */
public interface ErrorLogger {
    void report(Throwable error);

    static void log(ErrorLogger reporter, Throwable error) {
        if (reporter != null) {
            reporter.report(error);
        }
    }

    static void report(ErrorLogger reporter, Throwable error) {
        log(reporter, error);
    }
}
