/*
 * UI model for a price breakdown: original price, optional coupon and bonus discounts, total, and
 * whether the details are shown. copy builds a changed instance and copy$default forwards to it
 * unchanged. equals, hashCode and toString cover every field except discount, which always holds
 * the coupon value.
 */
package app.payment;

public final class PriceInfoUi {
    public final String bonusesDiscount;
    public final String couponDiscount;
    // The coupon discount under the name the purchase sheet reads it by.
    public final String discount;
    public final boolean detailsVisible;
    public final String originalPrice;
    public final String totalPrice;

    public PriceInfoUi(String originalPrice, String couponDiscount, String bonusesDiscount, String totalPrice, boolean detailsVisible) {
        this.originalPrice = originalPrice;
        this.couponDiscount = couponDiscount;
        this.discount = couponDiscount;
        this.bonusesDiscount = bonusesDiscount;
        this.totalPrice = totalPrice;
        this.detailsVisible = detailsVisible;
    }

    // A set bit in mask keeps the value of priceInfo instead of the given argument
    public static PriceInfoUi copy(PriceInfoUi priceInfo, String couponDiscount, String bonusesDiscount, String totalPrice, boolean detailsVisible, int mask) {
        // originalPrice has no parameter and always comes from priceInfo. Bits 2, 4, 8 and 16
        // stand for coupon, bonuses, total and details; e.g. mask 18 (2 + 16) keeps coupon and
        // details from priceInfo and takes bonuses and total from the arguments.
        String originalPrice = priceInfo.originalPrice;
        String couponDiscountValue = (mask & 2) != 0 ? priceInfo.couponDiscount : couponDiscount;
        String bonusesDiscountValue = (mask & 4) != 0 ? priceInfo.bonusesDiscount : bonusesDiscount;
        String totalPriceValue = (mask & 8) != 0 ? priceInfo.totalPrice : totalPrice;
        boolean detailsVisibleValue = (mask & 16) != 0 ? priceInfo.detailsVisible : detailsVisible;
        return new PriceInfoUi(originalPrice, couponDiscountValue, bonusesDiscountValue, totalPriceValue, detailsVisibleValue);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PriceInfoUi)) return false;
        PriceInfoUi that = (PriceInfoUi) other;
        // originalPrice and totalPrice are dereferenced directly and must be non-null; the two
        // discounts may be null and go through a null-safe comparison.
        if (!this.originalPrice.equals(that.originalPrice)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.couponDiscount, that.couponDiscount)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bonusesDiscount, that.bonusesDiscount)) return false;
        if (!this.totalPrice.equals(that.totalPrice)) return false;
        return this.detailsVisible == that.detailsVisible;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 before adding the next field, and a null discount adds 0, so
        // equal instances hash alike.
        int hash = this.originalPrice.hashCode() * 31;
        String coupon = this.couponDiscount;
        int hash2 = (hash + (coupon == null ? 0 : coupon.hashCode())) * 31;
        String bonuses = this.bonusesDiscount;
        int hash3 = (hash2 + (bonuses == null ? 0 : bonuses.hashCode())) * 31;
        int totalHash = hashing.HashUtils.combine(totalPrice, hash3, 31);
        return Boolean.hashCode(this.detailsVisible) + totalHash;
    }

    @Override
    public final String toString() {
        return text.PrefKeys.appendBooleanAndClose(new StringBuilder("PriceInfoUi(originalPrice=").append(this.originalPrice).append(", couponDiscount=").append(this.couponDiscount).append(", bonusesDiscount=").append(this.bonusesDiscount).append(", totalPrice=").append(this.totalPrice).append(", detailsVisible="), this.detailsVisible, ')');
    }

    public static PriceInfoUi copy$default(PriceInfoUi priceInfo, String couponDiscount, String bonusesDiscount, String totalPrice, boolean detailsVisible, int mask) {
        // Passes every argument, mask included, straight to copy.
        return copy(priceInfo, couponDiscount, bonusesDiscount, totalPrice, detailsVisible, mask);
    }
}
