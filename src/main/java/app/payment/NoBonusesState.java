/*
 * Immutable effect for the no-bonuses case. It carries the amount to accumulate and two flags, and
 * equality compares all three fields.
 */
package app.payment;

public final class NoBonusesState implements PaymentSheetEffect {
    public final int accumulateAmount;
    public final boolean highlightReason;
    public final boolean withdrawChecked;

    /**
     * The constructor takes the amount, then withdrawChecked, then highlightReason, which differs
     * from the field declaration order, so callers must pass the two flags in this order.
     */
    public NoBonusesState(int accumulateAmount, boolean withdrawChecked, boolean highlightReason) {
        this.withdrawChecked = withdrawChecked;
        this.highlightReason = highlightReason;
        this.accumulateAmount = accumulateAmount;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NoBonusesState)) {
                return false;
            }
            NoBonusesState state = (NoBonusesState) obj;
            if (withdrawChecked != state.withdrawChecked ||
                highlightReason != state.highlightReason ||
                accumulateAmount != state.accumulateAmount) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int hash = Boolean.hashCode(withdrawChecked);
        // The hash starts from withdrawChecked, multiplies it by 31 and combines in
        // highlightReason through PayUiUtils.combineHash. It then adds the amount's hash, which
        // for an int is the amount itself.
        int combinedHash = PayUiUtils.combineHash(hash * 31, highlightReason);
        return Integer.hashCode(accumulateAmount) + combinedHash;
    }

    public final String toString() {
        return "NoBonuses(withdrawChecked=" + withdrawChecked +
               ", highlightReason=" + highlightReason +
               ", accumulateAmount=" + accumulateAmount + ")";
    }
}
