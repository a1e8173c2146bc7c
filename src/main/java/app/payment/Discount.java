/*
 * Bundles coupons, bonuses and discount info into a value object compared by content. option is
 * the same reference as bonuses, so equals, hashCode and toString cover it through bonuses alone,
 * and two equal instances also have equal options. None of the parts is null-checked, while equals
 * and hashCode call methods on all three, so each must be non-null for them to work.
 */
package app.payment;

public final class Discount {
    public final CouponsState coupons;
    public final BalanceModel bonuses;
    public final DiscountInfo info;
    // The bonuses under the name the payment parameters read: a UsePointsOption means the user
    // spends points.
    public final BalanceModel option;

    public Discount(CouponsState couponsState, BalanceModel balanceModel, DiscountInfo discountInfo) {
        this.coupons = couponsState;
        this.bonuses = balanceModel;
        this.option = balanceModel;
        this.info = discountInfo;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Discount) {
                Discount other = (Discount) o;
                if (coupons.equals(other.coupons) && bonuses.equals(other.bonuses) && info.equals(other.info)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the usual 31-multiplier fold; for example, part hashes 1, 2 and 3 give
        // (1*31+2)*31+3 = 1026, and large values wrap around in int arithmetic.
        int hash = coupons.hashCode() * 31;
        int hash1 = (bonuses.hashCode() + hash) * 31;
        return info.hashCode() + hash1;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Discount(coupons=" + coupons + ", bonuses=" + bonuses + ", info=" + info + ")";
    }
}
