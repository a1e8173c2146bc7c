/*
 * Value holder for one saved payment-method binding: six string fields set once in the
 * constructor, with value equality and hashing over all six and a toString that prints each one.
 */
package app.payment;

import java.util.Objects;

/**
 * A saved binding of a payment method, as BindingJsonParser reads it. maskedNumber,
 * paymentSystem and bankName may be null.
 */
public final class BindingInfoDto {
    public final String bindingId;
    public final String bankIcon;
    public final String maskedNumber;
    public final String paymentSystemIcon;
    public final String paymentSystem;
    public final String bankName;

    public BindingInfoDto(String bindingId, String bankIcon, String maskedNumber, String paymentSystemIcon,
            String paymentSystem, String bankName) {
        this.bindingId = bindingId;
        this.bankIcon = bankIcon;
        this.maskedNumber = maskedNumber;
        this.paymentSystemIcon = paymentSystemIcon;
        this.paymentSystem = paymentSystem;
        this.bankName = bankName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BindingInfoDto)) return false;
        BindingInfoDto that = (BindingInfoDto) other;
        // bindingId, bankIcon and paymentSystemIcon are compared with equals() directly, so this
        // object's values must be non-null; the three nullable fields go through Objects.equals,
        // where two nulls count as equal.
        return bindingId.equals(that.bindingId) && bankIcon.equals(that.bankIcon)
                && Objects.equals(maskedNumber, that.maskedNumber) && paymentSystemIcon.equals(that.paymentSystemIcon)
                && Objects.equals(paymentSystem, that.paymentSystem) && Objects.equals(bankName, that.bankName);
    }

    @Override
    public int hashCode() {
        // Objects.hash counts a null field as 0, so two objects that are equal with a null
        // maskedNumber still get the same hash.
        return Objects.hash(bindingId, bankIcon, maskedNumber, paymentSystemIcon, paymentSystem, bankName);
    }

    @Override
    public String toString() {
        // A null field prints as the text null, e.g. bankName=null.
        return "BindingInfoDto(bindingId=" + bindingId + ", bankIcon=" + bankIcon + ", maskedNumber=" + maskedNumber
                + ", paymentSystemIcon=" + paymentSystemIcon + ", paymentSystem=" + paymentSystem + ", bankName=" + bankName + ")";
    }
}
