/*
 * Value type implementing SbpItemMarker that carries a purchase record, an optional user and the
 * white-label flag, and is compared field by field.
 */
package app.payment;

import strings.StringHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class ProductState2 implements SbpItemMarker {
    public final PurchaseRecord purchase;
    public final UserProfile user;
    public final boolean whiteLabelEnabled;

    public ProductState2(PurchaseRecord purchase, UserProfile userProfile, boolean whiteLabelEnabled) {
        // A null purchase fails here with NullPointerException; a null user is allowed.
        purchase.getClass();
        this.purchase = purchase;
        this.user = userProfile;
        this.whiteLabelEnabled = whiteLabelEnabled;
    }

    // The order the SBP-binding view model passes them in: white-label flag, then user.
    public ProductState2(PurchaseRecord purchase, boolean whiteLabelEnabled, UserProfile userProfile) {
        this(purchase, userProfile, whiteLabelEnabled);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductState2)) {
            return false;
        }
        ProductState2 productState = (ProductState2) obj;
        if (!Intrinsics.areEqual(this.purchase, productState.purchase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user, productState.user)) {
            return false;
        }
        return this.whiteLabelEnabled == productState.whiteLabelEnabled;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.purchase.hashCode() * 31;
        UserProfile userProfile = this.user;
        // Example: a purchase hash of 1, no user and the flag set to true give (1*31 + 0)*31 +
        // 1231 = 2192.
        return Boolean.hashCode(this.whiteLabelEnabled) + ((hashCode + (userProfile == null ? 0 : userProfile.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // The string uses the label Product, not the class name.
        StringBuilder builder = new StringBuilder("Product(purchase=");
        builder.append(this.purchase);
        builder.append(", user=");
        builder.append(this.user);
        builder.append(", whiteLabelEnabled=");
        return StringHelpers.appendAndBuild(builder, this.whiteLabelEnabled, ')');
    }
}
