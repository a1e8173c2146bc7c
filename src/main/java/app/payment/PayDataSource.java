package app.payment;

/**
 * Source of the web payment session: PaymentTask kind 0 parses the session JSON with it and reports
 * a reply that does not parse to its error reporter.
 */
public final class PayDataSource {
    public final ErrorReporterHolder errorReporter;

    public PayDataSource(ErrorReporterHolder errorReporter) {
        this.errorReporter = errorReporter;
    }
}
