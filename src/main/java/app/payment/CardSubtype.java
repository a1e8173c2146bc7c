/*
 * Value object for the sheet's unavailable-bonuses state: three immutable fields, compared and
 * hashed field by field.
 */
package app.payment;

/**
 * Bonuses that cannot be redeemed for this purchase now.
 */
public final class CardSubtype implements PaymentSheetEffect {
    public final int accumulateAmount;
    public final boolean withdrawChecked;
    public final boolean highlightReason;

    public CardSubtype(int accumulateAmount, boolean withdrawChecked, boolean highlightReason) {
        this.accumulateAmount = accumulateAmount;
        this.withdrawChecked = withdrawChecked;
        this.highlightReason = highlightReason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardSubtype)) {
            return false;
        }
        CardSubtype other = (CardSubtype) obj;
        // Equality needs all three fields to match, so the two booleans count as much as the
        // amount.
        return accumulateAmount == other.accumulateAmount && withdrawChecked == other.withdrawChecked && highlightReason == other.highlightReason;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier hash over the fields in declaration order, e.g. amount 5, false, true
        // gives ((5*31)+1237)*31+1231 = 44383.
        return ((Integer.hashCode(accumulateAmount) * 31) + Boolean.hashCode(withdrawChecked)) * 31 + Boolean.hashCode(highlightReason);
    }
}
