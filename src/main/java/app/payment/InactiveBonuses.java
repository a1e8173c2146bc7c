/*
 * Sheet effect holding three bonus figures for the purchase. Equality and hash cover all three, so
 * two effects built from the same numbers count as the same state.
 */
package app.payment;

/**
 * Bonuses that could be redeemed for this purchase.
 */
public final class InactiveBonuses implements PaymentSheetEffect {
    public final int totalCount;
    public final int withdrawCount;
    public final int accumulateAmount;

    public InactiveBonuses(int totalCount, int withdrawCount, int accumulateAmount) {
        this.totalCount = totalCount;
        this.withdrawCount = withdrawCount;
        this.accumulateAmount = accumulateAmount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument fails this instanceof test and yields false.
        if (!(obj instanceof InactiveBonuses)) {
            return false;
        }
        InactiveBonuses other = (InactiveBonuses) obj;
        return totalCount == other.totalCount && withdrawCount == other.withdrawCount && accumulateAmount == other.accumulateAmount;
    }

    @Override
    public final int hashCode() {
        // Usual 31-multiplier mix, with Integer.hashCode(x) equal to x: for (2, 1, 50) it is
        // ((2*31)+1)*31+50 = 2003.
        return ((Integer.hashCode(totalCount) * 31) + Integer.hashCode(withdrawCount)) * 31 + Integer.hashCode(accumulateAmount);
    }
}
