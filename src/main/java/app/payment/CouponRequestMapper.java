package app.payment;

/**
 * Mapper for coupon requests, built by ServiceFactory3 kind 6. The code reads no members of it.
 */
public final class CouponRequestMapper {
}
