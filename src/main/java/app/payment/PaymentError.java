/*
 * Value object for a payment error code and description, with equality, hashing and text built
 * from both strings.
 */
package app.payment;

import strings.StringHelpers;

public final class PaymentError implements DefaultProviderContract {
    public final String code;
    public final String description;

    public PaymentError(String code, String description) {
        this.code = code;
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PaymentError) {
                PaymentError paymentError = (PaymentError) obj;
                // Both strings are compared by calling equals on this object's fields, so a null
                // code or description on this side throws NullPointerException.
                if (this.code.equals(paymentError.code) && this.description.equals(paymentError.description)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is code.hashCode() * 31 + description.hashCode(), which stays consistent with
        // equals.
        return this.description.hashCode() + (this.code.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PaymentError(code=");
        sb.append(this.code);
        sb.append(", description=");
        return StringHelpers.appendAndBuild(sb, this.description, ')');
    }
}
