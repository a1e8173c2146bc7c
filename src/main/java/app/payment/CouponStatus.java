package app.payment;

/**
 * A coupon's status, as WalletMapper maps it: active, processing, or closed with a reason.
 */
public interface CouponStatus {
}
