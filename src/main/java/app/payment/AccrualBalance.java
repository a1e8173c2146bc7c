/*
 * Immutable value type for one open accrual bonus balance; equals, hashCode and toString all use
 * all three ints.
 */
package app.payment;

/**
 * Bonus balance of a discount that is open for selection: the user's amount, the accrualAmount and the limit.
 */
public final class AccrualBalance implements BalanceModel {
    public final int amount;
    public final int accrualAmount;
    public final int limit;

    public AccrualBalance(int amount, int accrualAmount, int limit) {
        this.amount = amount;
        this.accrualAmount = accrualAmount;
        this.limit = limit;
    }

    @Override
    public boolean equals(Object other) {
        // Two balances are equal only when amount, accrualAmount and limit all match, and only
        // against another AccrualBalance.
        return this == other || other instanceof AccrualBalance
                && this.amount == ((AccrualBalance) other).amount
                && this.accrualAmount == ((AccrualBalance) other).accrualAmount
                && this.limit == ((AccrualBalance) other).limit;
    }

    @Override
    public int hashCode() {
        // Hash with multiplier 31 over the fields in declaration order: (1, 2, 3) gives
        // (1*31+2)*31+3 = 1026, so equal balances hash alike.
        return (Integer.hashCode(this.amount) * 31 + Integer.hashCode(this.accrualAmount)) * 31 + Integer.hashCode(this.limit);
    }

    @Override
    public String toString() {
        return "AccrualBalance(amount=" + this.amount + ", accrualAmount=" + this.accrualAmount + ", limit=" + this.limit + ")";
    }
}
