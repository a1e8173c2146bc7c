package app.payment;

public final class PaymentSessionHolder {

    public final ContentDependencies session;

    public final ErrorReporterHolder logger;

    public PaymentSessionHolder(ContentDependencies sessionOptions, ErrorReporterHolder errorReporterHolder) {
        // Both arguments must be non-null; a null fails here before anything is stored.
        sessionOptions.getClass();
        errorReporterHolder.getClass();
        this.session = sessionOptions;
        this.logger = errorReporterHolder;
    }
}
