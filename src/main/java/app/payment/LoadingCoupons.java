/*
 * Dismissible loading state whose only data is the coupon list's visibility, which isListVisible
 * reports. Equality and hash depend on that flag alone.
 */
package app.payment;

/**
 * The coupons are being loaded; the list keeps the visibility it had.
 */
public final class LoadingCoupons implements Dismissible {
    public final boolean listVisible;

    public LoadingCoupons(boolean listVisible) {
        this.listVisible = listVisible;
    }

    @Override
    public final boolean isListVisible() {
        return this.listVisible;
    }

    @Override
    public final boolean equals(Object obj) {
        // Null or another type gives false, since instanceof fails first.
        return this == obj || (obj instanceof LoadingCoupons && this.listVisible == ((LoadingCoupons) obj).listVisible);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.listVisible);
    }
}
