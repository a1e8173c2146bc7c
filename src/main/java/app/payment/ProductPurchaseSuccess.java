/*
 * Payment outcome for a successful product purchase: the purchase record, three flags, an optional
 * user and a bonuses-accrual event. The receipt button of the purchase result screen reads
 * productPurchase from it, both for analytics and for the receipt screen's purchaseId argument.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;


public final class ProductPurchaseSuccess extends PaymentOutcome {
    public final PurchaseRecord productPurchase;
    public final boolean userUnauthorized;
    public final boolean sandboxEnabled;
    public final boolean whiteLabelEnabled;
    public final UserProfile user;
    public final PaymentEvent bonusesAccrual;
    // The same event under the name the result screen hands to its listener.
    public final PaymentEvent listener;

    /**
     * z, z2 and z3 set userUnauthorized, sandboxEnabled and whiteLabelEnabled, in that order.
     */
    public ProductPurchaseSuccess(PurchaseRecord productPurchase, boolean z, boolean z2, boolean z3, UserProfile userProfile, PaymentEvent bonusesAccrual) {
        // Only the purchase record is null-checked here. The user may be null, and equals and
        // hashCode both handle a null user.
        productPurchase.getClass();
        this.productPurchase = productPurchase;
        this.userUnauthorized = z;
        this.sandboxEnabled = z2;
        this.whiteLabelEnabled = z3;
        this.user = userProfile;
        this.bonusesAccrual = bonusesAccrual;
        this.listener = bonusesAccrual;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProductPurchaseSuccess) {
                ProductPurchaseSuccess productPurchaseSuccess = (ProductPurchaseSuccess) obj;
                // listener is left out of the comparison because it always holds the same event as
                // bonusesAccrual.
                if (Intrinsics.areEqual(this.productPurchase, productPurchaseSuccess.productPurchase) && this.userUnauthorized == productPurchaseSuccess.userUnauthorized && this.sandboxEnabled == productPurchaseSuccess.sandboxEnabled && this.whiteLabelEnabled == productPurchaseSuccess.whiteLabelEnabled && Intrinsics.areEqual(this.user, productPurchaseSuccess.user) && this.bonusesAccrual.equals(productPurchaseSuccess.bonusesAccrual)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each combineHash step folds in the next flag in field order. A null user adds 0 before
        // the final multiply by 31, and the bonuses event's hash is added last.
        int combineHash = PayUiUtils.combineHash(PayUiUtils.combineHash(PayUiUtils.combineHash(this.productPurchase.hashCode() * 31, this.userUnauthorized), this.sandboxEnabled), this.whiteLabelEnabled);
        UserProfile userProfile = this.user;
        return this.bonusesAccrual.hashCode() + ((combineHash + (userProfile == null ? 0 : userProfile.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "ProductPurchaseSuccess(productPurchase=" + this.productPurchase + ", userUnauthorized=" + this.userUnauthorized + ", sandboxEnabled=" + this.sandboxEnabled + ", whiteLabelEnabled=" + this.whiteLabelEnabled + ", user=" + this.user + ", bonusesAccrual=" + this.bonusesAccrual + ")";
    }
}
