package app.payment;

/**
 * Holds the reporter that WalletMapper logs an unsupported coupon status to.
 */
public final class CouponStatusMapper {
    public final ErrorReporterHolder errorReporter;

    public CouponStatusMapper(ErrorReporterHolder errorReporter) {
        this.errorReporter = errorReporter;
    }
}
