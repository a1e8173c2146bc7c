/*
 * Value object for one chosen coupon, identified by its id string. Equality, hash and the text
 * form use only the id, which must be non-null for equals and hashCode.
 */
package app.payment;

public final class SelectedCouponDto {
    public final String id;

    public SelectedCouponDto(String id) {
        this.id = id;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SelectedCouponDto)) {
                return false;
            }
            SelectedCouponDto selectedCouponDto = (SelectedCouponDto) other;
            if (!this.id.equals(selectedCouponDto.id)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.id.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectedCouponDto(id=");
        sb.append(this.id);
        sb.append(')');
        return sb.toString();
    }
}
