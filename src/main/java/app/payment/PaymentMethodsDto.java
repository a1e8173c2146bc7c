package app.payment;

import java.util.List;
import java.util.Objects;

/** The "paymentMethods" block of the payment-extras reply; selectedPaymentMethod may be null. */
public final class PaymentMethodsDto {
    public final List availablePaymentMethods;
    public final PaymentMethodDto selectedPaymentMethod;

    public PaymentMethodsDto(List availablePaymentMethods, PaymentMethodDto selectedPaymentMethod) {
        availablePaymentMethods.getClass();
        this.availablePaymentMethods = availablePaymentMethods;
        this.selectedPaymentMethod = selectedPaymentMethod;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof PaymentMethodsDto)) {
            return false;
        }
        PaymentMethodsDto dto = (PaymentMethodsDto) other;
        return this.availablePaymentMethods.equals(dto.availablePaymentMethods) && Objects.equals(this.selectedPaymentMethod, dto.selectedPaymentMethod);
    }

    @Override
    public final int hashCode() {
        return this.availablePaymentMethods.hashCode() * 31 + Objects.hashCode(this.selectedPaymentMethod);
    }

    @Override
    public final String toString() {
        return "PaymentMethodsDto(availablePaymentMethods=" + this.availablePaymentMethods + ", selectedPaymentMethod=" + this.selectedPaymentMethod + ')';
    }
}
