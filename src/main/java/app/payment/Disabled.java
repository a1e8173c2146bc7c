/*
 * PaymentSheetEffect carrying only an accumulated amount; two Disabled effects are equal exactly
 * when their amounts match.
 */
package app.payment;

public final class Disabled implements PaymentSheetEffect {
    public final int accumulateAmount;

    public Disabled(int accumulateAmount) {
        this.accumulateAmount = accumulateAmount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof Disabled && this.accumulateAmount == ((Disabled)other).accumulateAmount;
        }
    }

    @Override
    public String toString() {
        return "Disabled(accumulateAmount=" + this.accumulateAmount + ")";
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so Disabled(150) hashes to 150.
        return Integer.hashCode(this.accumulateAmount);
    }
}
