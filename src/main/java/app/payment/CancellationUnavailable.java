/*
 * Coupon state that holds two lists, all coupons and the selected ones, with value equality and
 * hashing over both lists.
 */
package app.payment;

import java.util.ArrayList;

public final class CancellationUnavailable implements CouponsState {
    public final ArrayList allCoupons;
    public final ArrayList selectedCoupons;

    /**
     * Both lists are stored by reference, so later changes to them show through in equals,
     * hashCode and toString.
     */
    public CancellationUnavailable(ArrayList arrayList, ArrayList arrayList2) {
        this.allCoupons = arrayList;
        this.selectedCoupons = arrayList2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CancellationUnavailable) {
                CancellationUnavailable cancellationUnavailable = (CancellationUnavailable) obj;
                if (this.allCoupons.equals(cancellationUnavailable.allCoupons) && this.selectedCoupons.equals(cancellationUnavailable.selectedCoupons)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is allCoupons' hash times 31 plus selectedCoupons' hash. A null list makes this
        // throw NullPointerException.
        return this.selectedCoupons.hashCode() + (this.allCoupons.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The first list is printed under the label all.
        return "CancellationUnavailable(all=" + this.allCoupons + ", selectedCoupons=" + this.selectedCoupons + ")";
    }
}
