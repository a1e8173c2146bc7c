/*
 * Coupon status value carrying only the closing reason code; equality, hash and text all follow
 * that one int.
 */
package app.payment;

/**
 * A closed coupon. reason is 1 for USED, 2 for EXPIRED and 3 for CANCELLED.
 */
public final class ClosedCouponStatus implements CouponStatus {
    public final int reason;

    public ClosedCouponStatus(int reason) {
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ClosedCouponStatus && this.reason == ((ClosedCouponStatus) other).reason;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.reason);
    }

    @Override
    public String toString() {
        // Prints the reason as its number, e.g. reason 2 gives Closed(reason=2).
        return "Closed(reason=" + this.reason + ")";
    }
}
