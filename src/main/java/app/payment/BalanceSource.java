package app.payment;

/**
 * The name ServiceFactory2 gives the coupons part (CouponsMapper) it builds BalanceParser from.
 */
public final class BalanceSource extends CouponsMapper {
    public BalanceSource(CouponSource couponSource) {
        super(couponSource);
    }
}
