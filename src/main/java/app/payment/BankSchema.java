package app.payment;

/** A bank app's URL scheme, which replaces the payment link's own to open that app. */
public final class BankSchema {
    public final String value;
    // The same scheme under the name the bank-app launcher reads it by.
    public final String scheme;

    public BankSchema(String scheme) {
        scheme.getClass();
        this.value = scheme;
        this.scheme = scheme;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof BankSchema && value.equals(((BankSchema) other).value));
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return "BankSchema(value=" + value + ")";
    }
}
