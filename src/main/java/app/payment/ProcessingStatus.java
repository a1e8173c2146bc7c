package app.payment;

public final class ProcessingStatus
implements CouponStatus {
    /**
     * Holds no state, so this one shared instance serves everywhere.
     */
    public static final ProcessingStatus INSTANCE = new ProcessingStatus();
}
