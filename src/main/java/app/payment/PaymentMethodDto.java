/*
 * A value holder that pairs a payment method string with optional binding info. Equality and
 * hashing cover both fields, and a null bindingInfo equals only another null.
 */
package app.payment;

public final class PaymentMethodDto {
    public final String paymentMethod;
    public final BindingInfoDto bindingInfo;

    public PaymentMethodDto(String str, BindingInfoDto bindingInfoDto) {
        this.paymentMethod = str;
        this.bindingInfo = bindingInfoDto;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PaymentMethodDto) {
                PaymentMethodDto paymentMethodDto = (PaymentMethodDto) obj;
                // paymentMethod must be non-null on this object, or equals throws
                // NullPointerException.
                if (this.paymentMethod.equals(paymentMethodDto.paymentMethod) && kotlin.jvm.internal.Intrinsics.areEqual(this.bindingInfo, paymentMethodDto.bindingInfo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a method hash of h with a null binding gives h*31, since a null binding adds 0.
        int hashCode = this.paymentMethod.hashCode() * 31;
        BindingInfoDto bindingInfoDto = this.bindingInfo;
        return hashCode + (bindingInfoDto == null ? 0 : bindingInfoDto.hashCode());
    }

    @Override
    public final String toString() {
        return "PaymentMethodDto(paymentMethod=" + this.paymentMethod + ", bindingInfo=" + this.bindingInfo + ")";
    }
}
