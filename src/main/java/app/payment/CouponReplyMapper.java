package app.payment;

/**
 * Mapper for coupon replies, built by ServiceFactory3 kind 26. It is a different class from
 * CouponMapper, which needs a price formatter and a context. The code reads no members of it.
 */
public final class CouponReplyMapper {
}
