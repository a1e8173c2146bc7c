/*
 * Carries the coupon status mapper and has no other state or behaviour.
 */
package app.payment;

public final class CouponSource {
    public final CouponStatusMapper statusMapper;

    public CouponSource(CouponStatusMapper statusMapper) {
        this.statusMapper = statusMapper;
    }
}
