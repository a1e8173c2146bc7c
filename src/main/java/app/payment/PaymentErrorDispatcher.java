package app.payment;

/**
 * Maps payment errors and publishes them to the error state, reporting them through the error
 * reporter (DependencyFactory kind 4). The Function1 named PaymentErrorHandler is a different
 * class.
 * Some part types are the holders PaymentComponent picks by role for this factory (see there).
 */
public final class PaymentErrorDispatcher {
    public final ErrorMapper errorMapper;
    public final StateHolder errorState;
    public final ErrorReporterHolder errorReporterHolder;

    public PaymentErrorDispatcher(ErrorMapper errorMapper, StateHolder errorState, ErrorReporterHolder errorReporterHolder) {
        this.errorMapper = errorMapper;
        this.errorState = errorState;
        this.errorReporterHolder = errorReporterHolder;
    }
}
