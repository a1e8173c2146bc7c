/*
 * Immutable effect carrying an accumulated amount and two flags, with value equality over all
 * three fields.
 */
package app.payment;

public final class MinPrice implements PaymentSheetEffect {
    public final boolean withdrawChecked;
    public final boolean highlightReason;
    public final int accumulateAmount;

    /**
     * The amount comes first here but last in equals, hashCode and toString, so callers must pass
     * it in this position.
     */
    public MinPrice(int accumulateAmount, boolean withdrawChecked, boolean highlightReason) {
        this.withdrawChecked = withdrawChecked;
        this.highlightReason = highlightReason;
        this.accumulateAmount = accumulateAmount;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        } else if (that instanceof MinPrice) {
            MinPrice other = (MinPrice) that;
            if (withdrawChecked == other.withdrawChecked
                    && highlightReason == other.highlightReason
                    && accumulateAmount == other.accumulateAmount) {
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a checked withdraw starts
        // the hash at 1231 * 31 = 38161 before highlightReason and the amount are folded in.
        int hash = Boolean.hashCode(withdrawChecked) * 31;
        hash = PayUiUtils.combineHash(hash, highlightReason);
        return Integer.hashCode(accumulateAmount) + hash;
    }

    @Override
    public final String toString() {
        return "MinPrice(withdrawChecked=" + withdrawChecked
                + ", highlightReason=" + highlightReason
                + ", accumulateAmount=" + accumulateAmount + ")";
    }
}
