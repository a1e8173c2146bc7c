package app.payment;

/**
 * What an SBP payment for a chosen bank app needs: the payment request and mapping pair, the
 * return URL, the payment-status holder (set to started) and the event bus that the started
 * payment is posted on; failures are reported through reporter.
 */
public final class SbpSheetPresenter {
    public final PaymentRequestPair repository;
    public final ReturnUrlProvider urlProvider;
    public final ProviderHolder3 statusHolder;
    public final EventBusHolder pendingPayments;
    public final ErrorReporterHolder reporter;

    public SbpSheetPresenter(PaymentRequestPair repository, ReturnUrlProvider urlProvider, ProviderHolder3 statusHolder,
            EventBusHolder pendingPayments, ErrorReporterHolder reporter) {
        this.repository = repository;
        this.urlProvider = urlProvider;
        this.statusHolder = statusHolder;
        this.pendingPayments = pendingPayments;
        this.reporter = reporter;
    }
}
