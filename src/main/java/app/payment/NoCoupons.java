package app.payment;

/**
 * The coupon part of a discount when the reply offers no coupons.
 */
public final class NoCoupons implements CouponsState {
    public static final NoCoupons INSTANCE = new NoCoupons();

    @Override
    public String toString() {
        return "NoCoupons";
    }
}
