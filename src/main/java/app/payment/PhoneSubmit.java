/*
 * Phone step holding the chosen operator name; equality and hashing use only that name, which must
 * be non-null since equals and hashCode dereference it.
 */
package app.payment;

public final class PhoneSubmit implements PhoneStep {
    public final String operatorName;

    public PhoneSubmit(String operatorName) {
        this.operatorName = operatorName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PhoneSubmit)) return false;
        PhoneSubmit that = (PhoneSubmit) other;
        return this.operatorName.equals(that.operatorName);
    }

    @Override
    public final int hashCode() {
        return operatorName.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as PhoneSubmit(operatorName=...), with the helper adding the closing parenthesis.
        return text.PrefKeys.appendStringAndClose(new StringBuilder("PhoneSubmit(operatorName="), operatorName, ')');
    }
}
