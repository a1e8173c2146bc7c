/*
 * Holds a purchase's price breakdown as long amounts: the original price, the total to pay, the
 * overall discount, and its coupon and bonus parts. The constructor also copies four of them into
 * alias fields, so both sets of names read the same numbers. Equality and hashing use only the
 * five constructor values, which fully determine the aliases. No relation between the amounts is
 * checked here.
 */
package app.payment;

public final class DiscountInfo {

    public final long originalPrice;

    public final long totalPrice;

    public final long totalDiscount;

    public final long couponDiscount;

    public final long bonusesDiscount;
    // The amounts under the names the purchase sheet's view model reads them by.
    public final long fullAmount;
    public final long appBonusDiscount;
    public final long loyaltyDiscount;
    public final long finalAmount;

    public DiscountInfo(long originalPrice, long totalPrice, long totalDiscount, long couponDiscount, long bonusesDiscount) {
        this.originalPrice = originalPrice;
        this.totalPrice = totalPrice;
        this.totalDiscount = totalDiscount;
        this.couponDiscount = couponDiscount;
        this.bonusesDiscount = bonusesDiscount;
        // The aliases are fixed at construction: fullAmount=originalPrice,
        // appBonusDiscount=couponDiscount, loyaltyDiscount=bonusesDiscount,
        // finalAmount=totalPrice. totalDiscount has no alias.
        this.fullAmount = originalPrice;
        this.appBonusDiscount = couponDiscount;
        this.loyaltyDiscount = bonusesDiscount;
        this.finalAmount = totalPrice;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DiscountInfo)) {
            return false;
        }
        DiscountInfo discountInfo = (DiscountInfo) o;
        if (this.originalPrice != discountInfo.originalPrice) {
            return false;
        }
        if (this.totalPrice != discountInfo.totalPrice) {
            return false;
        }
        if (this.totalDiscount != discountInfo.totalDiscount) {
            return false;
        }
        if (this.couponDiscount != discountInfo.couponDiscount) {
            return false;
        }
        // Compares the five constructor amounts in field order, stopping at the first difference.
        return this.bonusesDiscount == discountInfo.bonusesDiscount;
    }

    @Override
    public int hashCode() {
        // Combines the five Long hashes with multiplier 31 in field order. For example, all
        // amounts 0 hash to 0.
        return (((((((Long.hashCode(this.originalPrice) * 31) + Long.hashCode(this.totalPrice)) * 31) + Long.hashCode(this.totalDiscount)) * 31) + Long.hashCode(this.couponDiscount)) * 31) + Long.hashCode(this.bonusesDiscount);
    }

    @Override
    public String toString() {
        return "DiscountInfo(originalPrice=" + this.originalPrice + ", totalPrice=" + this.totalPrice + ", totalDiscount=" + this.totalDiscount + ", couponDiscount=" + this.couponDiscount + ", bonusesDiscount=" + this.bonusesDiscount + ")";
    }
}
