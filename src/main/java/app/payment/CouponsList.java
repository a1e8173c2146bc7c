/*
 * Holds one immutable state of the coupon list: the coupons on offer with none chosen, whether the
 * list is shown, and whether selection is locked. States compare by value, so a state rebuilt with
 * the same coupons and flags equals the previous one.
 */
package app.payment;

import java.util.ArrayList;

/**
 * Coupons to choose from, none chosen yet.
 */
public final class CouponsList implements Dismissible {
    public final ArrayList coupons;
    public final boolean listVisible;
    public final boolean locked;

    public CouponsList(ArrayList coupons, boolean listVisible, boolean locked) {
        this.coupons = coupons;
        this.listVisible = listVisible;
        this.locked = locked;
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
        return this.coupons.equals(other.coupons) && this.listVisible == other.listVisible && this.locked == other.locked;
    }

    @Override
    public final int hashCode() {
        // Folds the three fields with the usual 31 multiplier, in the same order as equals, so
        // equal states hash alike; Boolean hashes add 1231 for true and 1237 for false.
        return (this.coupons.hashCode() * 31 + Boolean.hashCode(this.listVisible)) * 31 + Boolean.hashCode(this.locked);
    }

    @Override
    public final String toString() {
        return "List(coupons=" + this.coupons + ", listVisible=" + this.listVisible + ", locked=" + this.locked + ')';
    }
}
