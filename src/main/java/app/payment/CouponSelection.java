/*
 * Holds one immutable snapshot of coupon state: whether the list is visible, whether it is locked,
 * the selected coupon and the coupon list, plus details built from the selected coupon. It
 * implements Dismissible by reporting list visibility, and gives value equality, hashing and a
 * readable string over the four constructor values.
 */
package app.payment;

import java.util.ArrayList;

public final class CouponSelection implements Dismissible {
    public final boolean listVisible;
    public final boolean locked;
    public final CouponUiModel selectedCoupon;
    public final ArrayList coupons;
    // The selected coupon's id and amount, as the purchase sheet's analytics read them.
    public final CouponDetails details;

    public CouponSelection(boolean listVisible, boolean locked, CouponUiModel selectedCoupon, ArrayList coupons) {
        this.listVisible = listVisible;
        this.locked = locked;
        this.selectedCoupon = selectedCoupon;
        this.coupons = coupons;
        // Built once at construction, so it stays in step with selectedCoupon for the object's
        // lifetime.
        this.details = new CouponDetails(selectedCoupon);
    }

    @Override
    public final boolean isListVisible() {
        return this.listVisible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CouponSelection) {
                CouponSelection couponSelection = (CouponSelection) obj;
                // All four constructor values must match; details is not compared because it
                // follows from selectedCoupon.
                if (this.listVisible == couponSelection.listVisible && this.locked == couponSelection.locked && this.selectedCoupon.equals(couponSelection.selectedCoupon) && this.coupons.equals(couponSelection.coupons)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds listVisible, locked, selectedCoupon and coupons in that order with multiplier 31.
        // These are the same fields equals compares, so equal objects hash alike.
        return this.coupons.hashCode() + ((this.selectedCoupon.hashCode() + PayUiUtils.addBooleanHash(Boolean.hashCode(this.listVisible) * 31, this.locked)) * 31);
    }

    @Override
    public final String toString() {
        // Prints as Selected(...) with the four constructor values; details is not printed.
        return "Selected(listVisible=" + this.listVisible + ", locked=" + this.locked + ", selectedCoupon=" + this.selectedCoupon + ", coupons=" + this.coupons + ')';
    }
}
