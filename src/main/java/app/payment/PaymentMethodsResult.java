package app.payment;

import java.util.List;

/**
 * The payment methods a purchase offers: the list, the active one, the coupons/bonuses discount
 * and the PSP consent status. The purchase sheet reads the active method and the consent status
 * as method and consentStatus.
 */
public final class PaymentMethodsResult {
    public final List methods;
    public final PaymentMethod activeMethod;
    public final Discount discount;
    public final PermissionState permissionState;
    public final PaymentMethod method;
    public final PermissionState consentStatus;

    public PaymentMethodsResult(List methods, PaySheetState activeMethod, Object discount, PermissionState permissionState) {
        methods.getClass();
        permissionState.getClass();
        this.methods = methods;
        this.activeMethod = (PaymentMethod) activeMethod;
        this.discount = (Discount) discount;
        this.permissionState = permissionState;
        this.method = this.activeMethod;
        this.consentStatus = permissionState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PaymentMethodsResult)) return false;
        PaymentMethodsResult that = (PaymentMethodsResult) other;
        return methods.equals(that.methods) && java.util.Objects.equals(activeMethod, that.activeMethod)
                && java.util.Objects.equals(discount, that.discount) && permissionState == that.permissionState;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(methods, activeMethod, discount, permissionState);
    }
}
