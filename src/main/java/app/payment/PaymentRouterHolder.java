package app.payment;

/**
 * The holder is required; a null argument fails in the constructor.
 */
public final class PaymentRouterHolder {
    public final ErrorReporterHolder router;

    public PaymentRouterHolder(ErrorReporterHolder errorReporterHolder) {
        errorReporterHolder.getClass();
        this.router = errorReporterHolder;
    }
}
