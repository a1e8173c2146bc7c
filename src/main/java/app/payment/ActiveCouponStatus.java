/*
 * Stateless CouponStatus for an active coupon, shared as INSTANCE and printed as Active.
 */
package app.payment;

public final class ActiveCouponStatus implements CouponStatus {
    public static final ActiveCouponStatus INSTANCE = new ActiveCouponStatus();

    @Override
    public String toString() {
        return "Active";
    }
}
