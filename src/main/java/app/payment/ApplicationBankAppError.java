/*
 * A PaymentOutcome that records a bank name and a sandbox flag, both fixed at construction.
 * Equality, hash code and the text form all depend on both fields.
 */
package app.payment;

import prefs.PrefKeys;
import kotlin.jvm.internal.Intrinsics;

public final class ApplicationBankAppError extends PaymentOutcome {
    public final boolean sandboxEnabled;
    public final String bankName;

    public ApplicationBankAppError(String bankName, boolean sandboxEnabled) {
        this.sandboxEnabled = sandboxEnabled;
        this.bankName = bankName;
    }

    public boolean equals(Object otherObj) {
        if (this == otherObj) return true;
        if (!(otherObj instanceof ApplicationBankAppError)) return false;
        ApplicationBankAppError other = (ApplicationBankAppError) otherObj;

        if (this.sandboxEnabled != other.sandboxEnabled) return false;
        if (!Intrinsics.areEqual(this.bankName, other.bankName)) return false;

        return true;
    }

    public int hashCode() {
        int result = 0;
        // The hash is 31 * Boolean.hashCode(sandboxEnabled) + bankName.hashCode(). For example,
        // true contributes 1231 * 31 = 38161 before the name's hash is added.
        result += Boolean.hashCode(this.sandboxEnabled);
        result *= 31;
        result += this.bankName.hashCode();
        return result;
    }

    public String toString() {
        return PrefKeys.appendAndBuild(new StringBuilder("ApplicationBankAppError(sandboxEnabled=")
                .append(this.sandboxEnabled).append(", bankName="), this.bankName, ')');
    }
}
