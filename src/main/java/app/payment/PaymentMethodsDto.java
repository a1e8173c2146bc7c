/*
 * An immutable pair of the offered method list and the optional preselected method, with value
 * equality over both.
 */
package app.payment;

import java.util.List;
import java.util.Objects;

/** The "paymentMethods" block of the payment-extras reply; selectedPaymentMethod may be null. */
public final class PaymentMethodsDto {
    public final List methods;
    public final PaymentMethodDto selectedMethod;

    public PaymentMethodsDto(List availablePaymentMethods, PaymentMethodDto selectedPaymentMethod) {
        // The method list must not be null, or NullPointerException is thrown; an empty list is
        // accepted.
        availablePaymentMethods.getClass();
        this.methods = availablePaymentMethods;
        this.selectedMethod = selectedPaymentMethod;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof PaymentMethodsDto)) {
            return false;
        }
        PaymentMethodsDto dto = (PaymentMethodsDto) other;
        return this.methods.equals(dto.methods) && Objects.equals(this.selectedMethod, dto.selectedMethod);
    }

    @Override
    public final int hashCode() {
        // Combines the list hash with the nullable selection: a list hash of 5 with no selection
        // gives 5 * 31 + 0 = 155.
        return this.methods.hashCode() * 31 + Objects.hashCode(this.selectedMethod);
    }

    @Override
    public final String toString() {
        return "PaymentMethodsDto(availablePaymentMethods=" + this.methods + ", selectedPaymentMethod=" + this.selectedMethod + ')';
    }
}
