package reporting;

import app.logging.ErrorLogger;

/** Sends a non-fatal error to the SDK's reporter, skipping a missing one. */
public final class ErrorReports {
    private ErrorReports() {
    }

    public static void report(ErrorLogger reporter, Throwable error) {
        ErrorLogger.log(reporter, error);
    }
}
