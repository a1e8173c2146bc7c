package app.payment;

/**
 * The coupons of a purchase, mapped by its CouponMapper (DependencyFactory kind 8).
 */
public final class CouponRepository {
    public final CouponMapper mapper;

    public CouponRepository(CouponMapper mapper) {
        this.mapper = mapper;
    }
}
