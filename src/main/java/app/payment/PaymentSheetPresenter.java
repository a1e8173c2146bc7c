package app.payment;

/**
 * ModuleFactory kind 14: the same four parts as PaymentEventCoordinator (ServiceFactory kind 27):
 * the payment request pair, the sheet's state holder, the event bus and the error reporter.
 */
public final class PaymentSheetPresenter {
    public final PaymentRequestPair requests;
    public final ProviderHolder3 sheetState;
    public final EventBusHolder eventBus;
    public final ErrorReporterHolder errorReporter;

    public PaymentSheetPresenter(PaymentRequestPair requests, ProviderHolder3 sheetState, EventBusHolder eventBus, ErrorReporterHolder errorReporter) {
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
