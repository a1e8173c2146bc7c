package app.payment;

import app.logging.ErrorLogger;

/**
 * The logger may be null; it is stored without a check.
 */
public final class ErrorReporterHolder {
    public final ErrorLogger errorReporter;

    public ErrorReporterHolder(ErrorLogger errorReporter) {
        this.errorReporter = errorReporter;
    }
}
