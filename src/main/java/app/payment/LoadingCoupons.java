package app.payment;

/**
 * The coupons are being loaded.
 */
public final class LoadingCoupons implements Dismissible {
    public static final LoadingCoupons INSTANCE = new LoadingCoupons();

    @Override
    public final boolean isListVisible() {
        return false;
    }
}
