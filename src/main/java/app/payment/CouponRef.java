/*
 * Wraps a coupon id as a value: two refs are equal, and hash alike, exactly when their ids are
 * equal.
 */
package app.payment;

/**
 * A selected coupon, known by its id only.
 */
public final class CouponRef {
    public final String couponId;

    public CouponRef(String couponId) {
        this.couponId = couponId;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof CouponRef && this.couponId.equals(((CouponRef) other).couponId);
    }

    @Override
    public int hashCode() {
        // Hashes by the id alone to match equals, so the id must not be null.
        return this.couponId.hashCode();
    }

    @Override
    public String toString() {
        return "CouponRef(couponId=" + this.couponId + ")";
    }
}
