/*
 * Immutable pair of start and end dates kept as strings, with equality and hashing over both
 * fields.
 */
package app.payment;

public final class CouponInterval {
    public final String startDate;
    public final String endDate;

    public CouponInterval(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof CouponInterval)) {
            return false;
        } else {
            CouponInterval that = (CouponInterval) obj;
            // Both fields are dereferenced, so equals and hashCode expect non-null dates; the
            // constructor does not check them.
            return startDate.equals(that.startDate) &&
                    endDate.equals(that.endDate);
        }
    }

    @Override
    public final int hashCode() {
        int result = startDate.hashCode();
        // The start hash is multiplied by 31 and the end hash added, so swapping the two dates
        // usually changes the result.
        result = 31 * result + endDate.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "CouponIntervalDto(" +
                "startDate=" + startDate + ", " +
                "endDate=" + endDate +
                ")";
    }
}
