/*
 * Exposes one ErrorLogger under four field names. All four always refer to the same object, and
 * null is stored without a check.
 */
package app.payment;

import app.logging.ErrorLogger;

public final class ErrorReporterHolder {
    public final ErrorLogger errorReporter;
    public final ErrorLogger errorHandler;
    public final ErrorLogger reporter;
    public final ErrorLogger logger;

    public ErrorReporterHolder(ErrorLogger errorReporter) {
        this.errorReporter = errorReporter;
        this.errorHandler = errorReporter;
        this.reporter = errorReporter;
        this.logger = errorReporter;
    }
}
