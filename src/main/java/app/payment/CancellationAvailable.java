/*
 * Coupon state that carries the full coupon list and the selected coupons, with value equality,
 * hashing and text built from both lists.
 */
package app.payment;

import java.util.ArrayList;

public final class CancellationAvailable implements CouponsState {
    public final ArrayList all;
    public final ArrayList selectedCoupons;

    public CancellationAvailable(ArrayList all, ArrayList selectedCoupons) {
        this.all = all;
        this.selectedCoupons = selectedCoupons;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CancellationAvailable) {
                CancellationAvailable cancellationAvailable = (CancellationAvailable) obj;
                // Both lists must match by ArrayList.equals, which compares elements in order; if
                // this object's own list is null, the call throws NullPointerException.
                if (this.all.equals(cancellationAvailable.all) && this.selectedCoupons.equals(cancellationAvailable.selectedCoupons)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is all.hashCode() * 31 + selectedCoupons.hashCode(), which keeps it
        // consistent with equals; for example, hashes 2 and 5 give 67.
        return this.selectedCoupons.hashCode() + (this.all.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CancellationAvailable(all=");
        sb.append(this.all);
        sb.append(", selectedCoupons=");
        sb.append(this.selectedCoupons);
        sb.append(')');
        return sb.toString();
    }
}
