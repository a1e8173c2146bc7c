/*
 * Carries the extras returned for payment: the payment methods, an optional discount and an
 * optional consent status string, compared, hashed and printed by those three values. paymentInfo
 * and permissionStatus are second names for discount and pspConsentStatus and hold the same
 * references.
 */
package app.payment;

public final class PaymentExtrasResponseDto {
    public final PaymentMethodsDto paymentMethods;
    public final PaymentInfo discount;
    public final String pspConsentStatus;
    // The discount and consent status under the names the extras mapper reads them by.
    public final PaymentInfo paymentInfo;
    public final String permissionStatus;

    public PaymentExtrasResponseDto(PaymentMethodsDto paymentMethods, PaymentInfo discount, String pspConsentStatus) {
        super();
        this.paymentMethods = paymentMethods;
        this.discount = discount;
        this.pspConsentStatus = pspConsentStatus;
        // Because both aliases point at the objects they mirror, equals and hashCode skip them
        // without losing anything.
        this.paymentInfo = discount;
        this.permissionStatus = pspConsentStatus;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentExtrasResponseDto)) {
            return false;
        }
        final PaymentExtrasResponseDto another = (PaymentExtrasResponseDto) other;
        // paymentMethods is compared with its own equals and hashed directly, so it must not be
        // null.
        if (!this.paymentMethods.equals(another.paymentMethods)) {
            return false;
        }
        // The two nullable fields go through Intrinsics.areEqual rather than their own equals.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.discount, another.discount)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.pspConsentStatus, another.pspConsentStatus);
    }

    public int hashCode() {
        int result_ = this.paymentMethods.hashCode();
        result_ = 31 * result_;
        final PaymentInfo directive = this.discount;
        int n;
        // A null discount or status adds 0; hashes 2 for paymentMethods, a null discount and 5 for
        // the status give (0+2*31)*31+5 = 1927.
        if (directive == null) {
            n = 0;
        } else {
            n = directive.hashCode();
        }
        final int n2 = (n + result_) * 31;
        final String token = this.pspConsentStatus;
        if (token != null) {
            result_ = token.hashCode();
        } else {
            result_ = 0;
        }
        return n2 + result_;
    }

    public String toString() {
        return strings.StringHelpers.appendAndBuild(
                new StringBuilder("PaymentExtrasResponseDto(paymentMethods=").append(this.paymentMethods)
                        .append(", discount=").append(this.discount).append(", pspConsentStatus="),
                this.pspConsentStatus, ')');
    }
}
