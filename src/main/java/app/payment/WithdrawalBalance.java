/*
 * An immutable value of three ints, compared and hashed on all three; it is both a BalanceModel
 * and a UsePointsOption.
 */
package app.payment;

/**
 * Bonus balance of a discount that is open for selection: the user's amount, the withdrawalAmount and the limit.
 */
public final class WithdrawalBalance implements BalanceModel, UsePointsOption {
    public final int amount;
    public final int withdrawalAmount;
    public final int limit;

    public WithdrawalBalance(int amount, int withdrawalAmount, int limit) {
        this.amount = amount;
        this.withdrawalAmount = withdrawalAmount;
        this.limit = limit;
    }

    @Override
    public boolean equals(Object other) {
        // All three ints must match, and the instanceof check also rejects null.
        return this == other || other instanceof WithdrawalBalance
                && this.amount == ((WithdrawalBalance) other).amount
                && this.withdrawalAmount == ((WithdrawalBalance) other).withdrawalAmount
                && this.limit == ((WithdrawalBalance) other).limit;
    }

    @Override
    public int hashCode() {
        // Folds the three ints with multiplier 31: for example, 1, 2 and 3 give (1*31+2)*31+3 =
        // 1026, and int overflow just wraps.
        return (Integer.hashCode(this.amount) * 31 + Integer.hashCode(this.withdrawalAmount)) * 31 + Integer.hashCode(this.limit);
    }

    @Override
    public String toString() {
        return "WithdrawalBalance(amount=" + this.amount + ", withdrawalAmount=" + this.withdrawalAmount + ", limit=" + this.limit + ")";
    }
}
