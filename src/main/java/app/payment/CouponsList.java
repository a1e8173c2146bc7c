package app.payment;

import java.util.ArrayList;

/**
 * Coupons to choose from, none chosen yet.
 */
public final class CouponsList implements Dismissible {
    public final boolean listVisible;
    public final ArrayList coupons;

    public CouponsList(boolean listVisible, ArrayList coupons) {
        this.listVisible = listVisible;
        this.coupons = coupons;
    }

    @Override
    public final boolean isListVisible() {
        return this.listVisible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CouponsList)) {
            return false;
        }
        CouponsList other = (CouponsList) obj;
        return this.listVisible == other.listVisible && this.coupons.equals(other.coupons);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.listVisible) * 31 + this.coupons.hashCode();
    }

    @Override
    public final String toString() {
        return "List(listVisible=" + this.listVisible + ", coupons=" + this.coupons + ')';
    }
}
