/*
 * Value object for one coupon: its id, nominal, validity dates, status, scope, and two int codes
 * for segment and use condition. Construction rejects a zero for either code. equals, hashCode and
 * toString cover all eight fields, and toString wraps id, nominal and scope in their typed names.
 */
package app.payment;

import enums.EnumOrdinals;
import hashing.HashUtils;
import java.util.Date;
import prefs.PrefKeys;

public final class Coupon {
    public final String couponId;
    public final long nominal;
    public final Date startDate;
    public final Date endDate;
    public final CouponStatus status;
    public final String scope;
    public final int segment;
    public final int useConditionType;

    public Coupon(
        String id,
        long nominal,
        Date couponStartDate,
        Date couponEndDate,
        CouponStatus status,
        String scope,
        int segment,
        int useConditionType
    ) {
        // throw null raises a NullPointerException, so a zero code aborts construction before any
        // field is assigned.
        if (segment == 0) {
            throw null;
        }
        if (useConditionType == 0) {
            throw null;
        }

        this.couponId = id;
        this.nominal = nominal;
        this.startDate = couponStartDate;
        this.endDate = couponEndDate;
        this.status = status;
        this.scope = scope;
        this.segment = segment;
        this.useConditionType = useConditionType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Coupon)) return false;

        Coupon that = (Coupon) other;

        // Each reference field is dereferenced directly, so equals, and hashCode below, need a
        // non-null id, dates, status and scope.
        if (!this.couponId.equals(that.couponId)) return false;
        if (this.nominal != that.nominal) return false;
        if (!this.startDate.equals(that.startDate)) return false;
        if (!this.endDate.equals(that.endDate)) return false;
        if (!this.status.equals(that.status)) return false;
        if (!this.scope.equals(that.scope)) return false;
        if (this.segment != that.segment) return false;

        if (this.useConditionType != that.useConditionType) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This is a 31-multiplier chain over the fields in declaration order. Scope is folded in
        // through HashUtils.combine, and the two int codes through EnumOrdinals.hashOf rather than
        // as raw values. Equal coupons, as judged by equals, therefore hash alike.
        int firstPart  = this.couponId.hashCode() * 31;
        int secondPart = (Long.hashCode(this.nominal) + firstPart) * 31;
        int thirdPart  = (this.startDate.hashCode() + secondPart) * 31;
        int fourthPart = (this.endDate.hashCode() + thirdPart) * 31;
        int fifthPart  = (this.status.hashCode() + fourthPart) * 31;
        int hash = HashUtils.combine(this.scope, fifthPart, 31);
        hash = (EnumOrdinals.hashOf(this.segment) + hash) * 31;
        return EnumOrdinals.hashOf(this.useConditionType) + hash;
    }

    @Override
    public String toString() {
        String idPart = "CouponId(value=" + this.couponId + ")";
        String nominalPart = "Nominal(value=" + this.nominal + ")";
        String scopePart = "CouponScope(value=" + this.scope + ")";
        // segment and useConditionType are printed through their PrefKeys names, not as numbers.
        return "Coupon(id=" + idPart +
            ", nominal=" + nominalPart +
            ", couponStartDate=" + this.startDate +
            ", couponEndDate=" + this.endDate +
            ", status=" + this.status +
            ", scope=" + scopePart +
            ", segment=" + PrefKeys.segmentName(this.segment) +
            ", useConditionType=" + PrefKeys.useConditionTypeName(this.useConditionType) + ")";
    }
}
