package app.payment;

/**
 * The coupon part of a discount, as WalletMapper maps it: none, locked, available for selection,
 * or selected with cancellation available or unavailable.
 */
public interface CouponsState {
}
