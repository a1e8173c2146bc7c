/*
 * Immutable holder of one coupon's fields as read from the balance reply, with no behavior of its
 * own.
 */
package app.payment;

/**
 * One available coupon of the balance reply. resolutionReason and useConditionType may be null.
 */
public final class CouponDto {
    public final String id;
    public final long nominal;
    public final String scope;
    public final CouponInterval dates;
    public final String status;
    public final String resolutionReason;
    public final String segment;
    public final String useConditionType;

    public CouponDto(String id, long nominal, String shortDescription, CouponInterval dates, String status,
            String resolutionReason, String segment, String useConditionType) {
        this.id = id;
        this.nominal = nominal;
        // The constructor's shortDescription argument is stored under the name scope.
        this.scope = shortDescription;
        this.dates = dates;
        this.status = status;
        this.resolutionReason = resolutionReason;
        this.segment = segment;
        this.useConditionType = useConditionType;
    }
}
