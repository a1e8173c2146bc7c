package app.payment;

/**
 * ServiceFactory kind 21: hands payment errors to the error reporter.
 */
public final class ErrorHandler {
    public final ErrorReporterHolder errorReporter;

    public ErrorHandler(ErrorReporterHolder errorReporter) {
        errorReporter.getClass();
        this.errorReporter = errorReporter;
    }
}
