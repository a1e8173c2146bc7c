package app.payment;

/**
 * What ModuleFactory kind 3 gives ServiceHolder as its web-session source: the error reporter a
 * session reply that does not parse is reported to. ServiceHolder builds the PayDataSource from it.
 */
public final class ServiceConfig {
    public final ErrorReporterHolder errorReporter;

    public ServiceConfig(ErrorReporterHolder errorReporter) {
        errorReporter.getClass();
        this.errorReporter = errorReporter;
    }
}
