package app.payment;

/**
 * The payment component's error logger (DependencyFactory kind 17): it reports through the
 * ErrorReporterHolder it is built from, that is to the logger given to the SDK, and does nothing
 * when none was given. The holder is built without it (ComponentFactory kind 0), so the two do not
 * depend on each other in a cycle.
 */
public final class ErrorLogger implements app.logging.ErrorLogger {
    public final ErrorReporterHolder errorReporterHolder;

    public ErrorLogger(ErrorReporterHolder errorReporterHolder) {
        this.errorReporterHolder = errorReporterHolder;
    }

    @Override
    public void report(Throwable error) {
        app.logging.ErrorLogger.log(this.errorReporterHolder.errorReporter, error);
    }
}
