/*
 * Immutable BalanceModel describing locked bonus accrual: total and withdraw counts, the
 * accumulated amount and the BalanceState that caused the lock. The constructor also copies
 * accumulateAmount and lockReason into amount and reason. Because those copies always match their
 * sources, equals, hashCode and toString look only at the four constructor arguments and stay
 * consistent.
 */
package app.payment;

public final class AccrualLocked implements BalanceModel {
    public final int totalCount;
    public final int withdrawCount;
    public final int accumulateAmount;
    public final BalanceState lockReason;
    // The amount and the reason under the names the purchase sheet's view model reads them by.
    public final int amount;
    public final BalanceState reason;

    public AccrualLocked(int totalCount, int withdrawCount, int accumulateAmount, BalanceState lockReason) {
        this.totalCount = totalCount;
        this.withdrawCount = withdrawCount;
        this.accumulateAmount = accumulateAmount;
        this.lockReason = lockReason;
        this.amount = accumulateAmount;
        this.reason = lockReason;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // lockReason is compared with ==, so two values match only when they hold the same
            // BalanceState instance.
            return other instanceof AccrualLocked
               && this.totalCount == ((AccrualLocked)other).totalCount
               && this.withdrawCount == ((AccrualLocked)other).withdrawCount
               && this.accumulateAmount == ((AccrualLocked)other).accumulateAmount
               && this.lockReason == ((AccrualLocked)other).lockReason;
        } else {
            return true;
        }
    }

    @Override
    public String toString() {
        return "AccrualLocked("
           + "totalCount="
           + this.totalCount
           + ", withdrawCount="
           + this.withdrawCount
           + ", accumulateAmount="
           + this.accumulateAmount
           + ", lockReason="
           + this.lockReason
           + ")";
    }

    @Override
    public int hashCode() {
        // Folds totalCount, withdrawCount, accumulateAmount and lockReason in that order with
        // multiplier 31; lockReason must not be null because its hashCode is called directly.
        return this.lockReason.hashCode()
           + (Integer.hashCode(this.accumulateAmount) + (Integer.hashCode(this.withdrawCount) + Integer.hashCode(this.totalCount) * 31) * 31)
               * 31;
    }
}
