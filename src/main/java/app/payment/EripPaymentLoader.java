package app.payment;

/**
 * What the ERIP screen needs to create its payment: the shared selected-method holder, the
 * payment event bus, the payment request and mapping pair, and the error reporter.
 */
public final class EripPaymentLoader {
    public final NetworkComponent methodHolder;
    public final EventBusHolder eventPublisher;
    public final PaymentRequestPair repository;
    public final ErrorReporterHolder errorReporter;
    /** errorReporter under the names the purchase id checks read. */
    public final ErrorReporterHolder errorReporterHolder;
    public final ErrorReporterHolder reporter;

    public EripPaymentLoader(NetworkComponent methodHolder, EventBusHolder eventPublisher, PaymentRequestPair repository, ErrorReporterHolder errorReporter) {
        methodHolder.getClass();
        eventPublisher.getClass();
        repository.getClass();
        errorReporter.getClass();
        this.methodHolder = methodHolder;
        this.eventPublisher = eventPublisher;
        this.repository = repository;
        this.errorReporter = errorReporter;
        this.errorReporterHolder = errorReporter;
        this.reporter = errorReporter;
    }
}
