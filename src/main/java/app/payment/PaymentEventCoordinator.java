package app.payment;

/**
 * ServiceFactory kind 27: joins the payment request pair with the sheet's state holder, the event
 * bus and the error reporter. It is a different class from PaymentCoordinator, which is an
 * analytics sender.
 */
public final class PaymentEventCoordinator {
    public final PaymentRequestPair requests;
    public final ProviderHolder3 sheetState;
    public final EventBusHolder eventBus;
    public final ErrorReporterHolder errorReporter;

    public PaymentEventCoordinator(PaymentRequestPair requests, ProviderHolder3 sheetState, EventBusHolder eventBus, ErrorReporterHolder errorReporter) {
        requests.getClass();
        sheetState.getClass();
        eventBus.getClass();
        errorReporter.getClass();
        this.requests = requests;
        this.sheetState = sheetState;
        this.eventBus = eventBus;
        this.errorReporter = errorReporter;
    }
}
