/*
 * Raw bonus-account values: available bonuses, a state string, an optional lock reason, accrual
 * and withdraw amounts, and the amount available for withdrawal. The constructor also stores four
 * of them under second names. equals, hashCode and toString cover only the six constructor
 * arguments, and since the second names are plain copies, the results are the same. lockReason is
 * the only field treated as nullable; state is dereferenced directly.
 */
package app.payment;

import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class BonusesDto {
    public final int availableBonuses;
    public final String state;
    /**
     * May be null: equals compares it through Intrinsics.areEqual and hashCode counts a null as 0.
     */
    public final String lockReason;
    public final int accrualAmount;
    public final int withdrawAmount;
    public final int availableForWithdrawal;
    // The same values under the names the wallet mapper reads them by.
    public final int amount;
    public final int withdrawalAmount;
    public final int limit;
    public final String type;

    public BonusesDto(
        int availableBonuses,
        String state,
        String lockReason,
        int accrualAmount,
        int withdrawAmount,
        int availableForWithdrawal
    ) {
        super();
        this.availableBonuses = availableBonuses;
        this.state = state;
        this.lockReason = lockReason;
        this.accrualAmount = accrualAmount;
        this.withdrawAmount = withdrawAmount;
        this.availableForWithdrawal = availableForWithdrawal;
        // amount mirrors availableBonuses, withdrawalAmount mirrors withdrawAmount, limit mirrors
        // availableForWithdrawal and type mirrors state; accrualAmount and lockReason have no
        // second name.
        this.amount = availableBonuses;
        this.withdrawalAmount = withdrawAmount;
        this.limit = availableForWithdrawal;
        this.type = state;
    }

    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof BonusesDto
               && this.availableBonuses == ((BonusesDto)other).availableBonuses
               && this.state.equals(((BonusesDto)other).state)
               && Intrinsics.areEqual(this.lockReason, ((BonusesDto)other).lockReason)
               && this.accrualAmount == ((BonusesDto)other).accrualAmount
               && this.withdrawAmount == ((BonusesDto)other).withdrawAmount
               && this.availableForWithdrawal == ((BonusesDto)other).availableForWithdrawal;
        } else {
            return true;
        }
    }

    public int hashCode() {
        int availableHash = Integer.hashCode(this.availableBonuses);
        String lockReason = this.lockReason;
        int lockReasonHash;
        // A missing lock reason contributes 0, so a DTO without a reason still hashes.
        if (lockReason == null) {
            lockReasonHash = 0;
        } else {
            lockReasonHash = lockReason.hashCode();
        }

        int accrualHash = Integer.hashCode(this.accrualAmount);
        // Folds availableBonuses, state, lockReason, accrualAmount, withdrawAmount and
        // availableForWithdrawal in that order with multiplier 31; the state step goes through
        // HashUtils.combine with the running value times 31.
        return Integer.hashCode(this.availableForWithdrawal) + ((Integer.hashCode(this.withdrawAmount) + (((HashUtils.combine(this.state, availableHash * 31, 31) + lockReasonHash) * 31
               + accrualHash)
               * 31)
           )
           * 31);
    }

    public String toString() {
        return "BonusesDto("
           + "availableBonuses="
           + this.availableBonuses
           + ", state="
           + this.state
           + ", lockReason="
           + this.lockReason
           + ", accrualAmount="
           + this.accrualAmount
           + ", withdrawAmount="
           + this.withdrawAmount
           + ", availableForWithdrawal="
           + this.availableForWithdrawal
           + ")";
    }
}
