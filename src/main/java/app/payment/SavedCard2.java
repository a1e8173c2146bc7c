/*
 * Immutable saved-card payment method holding a binding id, a card number, a payment system name
 * and two icon URLs, with value equality over all five fields. equals and hashCode dereference
 * every field, so they expect non-null values. toString prints the class as SavedCard and wraps
 * the three string fields in type-named wrappers, so the output reads like the typed form even
 * though the fields are plain strings.
 */
package app.payment;

import ru.rustore.sdk.pay.model.Url;

public final class SavedCard2 implements PaymentMethod {
    public final String bindingId;
    public final Url bankIcon;
    public final String number;
    public final Url paymentSystemIcon;
    public final String paymentSystem;

    public SavedCard2(
            String bindingId,
            Url bankIcon,
            String number,
            Url paymentSystemIcon,
            String paymentSystem
    ) {
        this.bindingId = bindingId;
        this.bankIcon = bankIcon;
        this.number = number;
        this.paymentSystemIcon = paymentSystemIcon;
        this.paymentSystem = paymentSystem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof SavedCard2)) {
            return false;
        } else {
            SavedCard2 that = (SavedCard2) obj;
            // Fields are compared in declaration order, and a null field on this object throws
            // instead of comparing false.
            return bindingId.equals(that.bindingId) &&
                    bankIcon.equals(that.bankIcon) &&
                    number.equals(that.number) &&
                    paymentSystemIcon.equals(that.paymentSystemIcon) &&
                    paymentSystem.equals(that.paymentSystem);
        }
    }

    @Override
    public final int hashCode() {
        // Field hashes are folded in declaration order with multiplier 31, so two cards that
        // differ only by icon still usually hash apart.
        int result = bindingId.hashCode();
        result = 31 * result + bankIcon.hashCode();
        result = 31 * result + number.hashCode();
        result = 31 * result + paymentSystemIcon.hashCode();
        result = 31 * result + paymentSystem.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // With bindingId b1, number 1234 and system visa, the output contains BindingId(value=b1),
        // CardMaskedNumber(value=1234) and CardPaymentSystem(value=visa), printed as given.
        return "SavedCard(" +
                "bindingId=" + "BindingId(value=" + bindingId + ")" + ", " +
                "bankIcon=" + bankIcon + ", " +
                "number=" + "CardMaskedNumber(value=" + number + ")" + ", " +
                "paymentSystemIcon=" + paymentSystemIcon + ", " +
                "paymentSystem=" + "CardPaymentSystem(value=" + paymentSystem + ")" +
                ")";
    }
}
