/*
 * Payment sheet effect that carries only an accumulated amount; two instances are equal exactly
 * when their amounts match, and PurchaseUseCase.applyFlags returns it unchanged.
 */
package app.payment;

public final class Subscription implements PaymentSheetEffect {
    public final int accumulateAmount;

    public Subscription(int accumulateAmount) {
        this.accumulateAmount = accumulateAmount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof Subscription) {
            Subscription that = (Subscription) obj;
            return accumulateAmount == that.accumulateAmount;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so an amount of 300 hashes to 300.
        int result = Integer.hashCode(accumulateAmount);
        return result;
    }

    @Override
    public final String toString() {
        // For an amount of 300 this yields Subscription(accumulateAmount=300).
        return "Subscription(" +
                "accumulateAmount=" + accumulateAmount +
                ")";
    }
}
