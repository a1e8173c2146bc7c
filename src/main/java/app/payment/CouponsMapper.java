package app.payment;

/**
 * The coupons part of BalanceParser.
 */
public class CouponsMapper {
    public final CouponSource couponSource;

    public CouponsMapper(CouponSource couponSource) {
        this.couponSource = couponSource;
    }
}
