/*
 * Immutable UI row for a coupon, with value equality over its seven constructor values and a
 * readable toString; code, position and checked repeat couponId, segment and selected.
 */
package app.payment;

public final class CouponUiModel {
    public final String couponId;
    public final String nominal;
    public final String description;
    public final String timeInterval;
    public final int segment;
    public final boolean selected;
    public final int useConditionType;
    // The same values under the names the coupon tap handler reads them by.
    public final String code;
    public final int position;
    public final boolean checked;

    public CouponUiModel(String couponId, String nominal, String description, String timeInterval, int segment, boolean selected, int useConditionType) {
        // A zero segment or use-condition type is rejected, because throw null raises a
        // NullPointerException, so 0 never reaches the fields.
        if (segment == 0) {
            throw null;
        }
        if (useConditionType == 0) {
            throw null;
        }
        this.couponId = couponId;
        // Mirror fields are filled from the same arguments, so they always equal their sources and
        // take no part in equals or hashCode.
        this.code = couponId;
        this.nominal = nominal;
        this.description = description;
        this.timeInterval = timeInterval;
        this.segment = segment;
        this.position = segment;
        this.selected = selected;
        this.checked = selected;
        this.useConditionType = useConditionType;
    }

    @Override
    public final boolean equals(Object that) {
        if (this != that) {
            if (that instanceof CouponUiModel) {
                CouponUiModel other = (CouponUiModel) that;
                // Two models are equal only when all seven constructor values match; strings are
                // compared with equals and ints by value.
                if (this.couponId.equals(other.couponId)
                    && this.nominal.equals(other.nominal)
                    && this.description.equals(other.description)
                    && this.timeInterval.equals(other.timeInterval)
                    && this.segment == other.segment
                    && this.selected == other.selected
                    && this.useConditionType == other.useConditionType) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the same values equals compares into a running hash with multiplier 31, so equal
        // models hash alike.
        int hash = this.couponId.hashCode() * 31;
        hash = hashing.HashUtils.combine(this.nominal, hash, 31);
        hash = hashing.HashUtils.combine(this.description, hash, 31);
        hash = hashing.HashUtils.combine(this.timeInterval, hash, 31);
        // segment and useConditionType are hashed through EnumOrdinals.hashOf rather than as plain
        // ints.
        hash = enums.EnumOrdinals.hashOf(this.segment) + hash;
        hash = PayUiUtils.combineHash(hash * 31, this.selected);
        return enums.EnumOrdinals.hashOf(this.useConditionType) + hash;
    }

    @Override
    public final String toString() {
        // The id prints wrapped as CouponId(value=...), and the two ints print through PrefKeys
        // name lookups instead of as numbers.
        return "CouponUiModel(id=" + "CouponId(value=" + this.couponId + ")"
                + ", nominal=" + this.nominal
                + ", description=" + this.description
                + ", timeInterval=" + this.timeInterval
                + ", segment=" + common.PrefKeys.segmentName(this.segment)
                + ", selected=" + this.selected
                + ", useConditionType=" + common.PrefKeys.useConditionName(this.useConditionType) + ")";
    }
}
