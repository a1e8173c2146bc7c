/*
 * A value type that bundles a purchase record, an optional user profile and a white-label flag,
 * with equality and hashing over all three.
 */
package app.payment;

public final class Product3 implements PaymentMarker {
    public final PurchaseRecord purchase;
    public final UserProfile user;
    public final boolean whiteLabelEnabled;

    public Product3(PurchaseRecord purchaseRecord, UserProfile userProfile, boolean z10) {
        this.purchase = purchaseRecord;
        this.user = userProfile;
        this.whiteLabelEnabled = z10;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Product3)) {
            return false;
        }
        Product3 product3 = (Product3) obj;
        // user may be null and then equals only another null user.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.purchase, product3.purchase) || !kotlin.jvm.internal.Intrinsics.areEqual(this.user, product3.user)) {
            return false;
        }
        return this.whiteLabelEnabled == product3.whiteLabelEnabled;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.purchase.hashCode() * 31;
        UserProfile userProfile = this.user;
        // Example: purchase hash p, a null user and the flag false give p*961 + 1237.
        return Boolean.hashCode(this.whiteLabelEnabled) + ((hashCode + (userProfile == null ? 0 : userProfile.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // The output is labelled Product, not Product3.
        return strings.StringHelpers.appendAndBuild(new StringBuilder("Product(purchase=").append(this.purchase).append(", user=").append(this.user)
                .append(", whiteLabelEnabled="), this.whiteLabelEnabled, ')');
    }
}
