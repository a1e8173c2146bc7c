package app.payment;

/**
 * The anonymous-session pair's second part: the error reporter that a reply which does not parse
 * as an anonymous session is logged through (PaymentSheetLambda kind 28).
 */
public final class OptionalDependency {
    public final ErrorReporterHolder errorHolder;

    public OptionalDependency(ErrorReporterHolder errorHolder) {
        errorHolder.getClass();
        this.errorHolder = errorHolder;
    }
}
