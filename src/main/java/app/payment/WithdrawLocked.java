/*
 * Immutable balance model holding two counts, an accumulated amount and a lock reason, with value
 * equality over those four.
 */
package app.payment;

public final class WithdrawLocked implements BalanceModel {
    public final int totalCount;
    public final int withdrawCount;
    public final int accumulateAmount;
    public final BalanceState lockReason;
    // The amount and the reason under the names the purchase sheet's view model reads them by.
    public final int amount;
    public final BalanceState reason;

    public WithdrawLocked(int totalCount, int withdrawCount, int accumulateAmount, BalanceState lockReason) {
        this.totalCount = totalCount;
        this.withdrawCount = withdrawCount;
        this.accumulateAmount = accumulateAmount;
        this.lockReason = lockReason;
        // The mirrors copy the same arguments, so they always match and are left out of equals and
        // hashCode.
        this.amount = accumulateAmount;
        this.reason = lockReason;
    }

    @Override
    public final boolean equals(Object that) {
        if (this != that) {
            if (that instanceof WithdrawLocked) {
                WithdrawLocked other = (WithdrawLocked) that;
                if (this.totalCount == other.totalCount
                    && this.withdrawCount == other.withdrawCount
                    && this.accumulateAmount == other.accumulateAmount
                    && this.lockReason == other.lockReason) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each int is added and the sum multiplied by 31. With totalCount 2, withdrawCount 1 and
        // accumulateAmount 0 the steps give 62, then 63 * 31 = 1953, then 1953 * 31 = 60543,
        // before lockReason's hash is added.
        int hash = Integer.hashCode(this.totalCount) * 31;
        hash = (Integer.hashCode(this.withdrawCount) + hash) * 31;
        hash = (Integer.hashCode(this.accumulateAmount) + hash) * 31;
        return hash + this.lockReason.hashCode();
    }

    @Override
    public final String toString() {
        return "WithdrawLocked(totalCount=" + this.totalCount
                + ", withdrawCount=" + this.withdrawCount
                + ", accumulateAmount=" + this.accumulateAmount
                + ", lockReason=" + this.lockReason + ")";
    }
}
