/*
 * Immutable value pairing a purchase record with an optional user profile and a white-label flag,
 * compared and hashed by all three fields.
 */
package app.payment;

public final class ProductState implements PaySheetEffect {
    public final PurchaseRecord purchase;
    public final UserProfile user;
    public final boolean whiteLabelEnabled;

    public ProductState(PurchaseRecord purchase, UserProfile user, boolean whiteLabelEnabled) {
        this.purchase = purchase;
        this.user = user;
        this.whiteLabelEnabled = whiteLabelEnabled;
    }

    @Override
    public final boolean equals(Object object0) {
        if (this == object0) {
            return true;
        }
        if (!(object0 instanceof ProductState)) {
            return false;
        }
        // Compares purchase, then user, then the flag, stopping at the first difference; areEqual
        // makes a null user equal another null user.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.purchase, ((ProductState) object0).purchase)
                ? kotlin.jvm.internal.Intrinsics.areEqual(this.user, ((ProductState) object0).user)
                        ? this.whiteLabelEnabled == ((ProductState) object0).whiteLabelEnabled
                        : false
                : false;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as ((purchase hash × 31) + user hash, or 0 when null) × 31 + flag
        // hash. A null purchase makes this throw a NullPointerException.
        int v = this.purchase.hashCode() * 0x1F;
        UserProfile zdUser0 = this.user;
        int v1 = (v + (zdUser0 == null ? 0 : zdUser0.hashCode())) * 0x1F;
        return Boolean.hashCode(this.whiteLabelEnabled) + v1;
    }

    @Override
    public final String toString() {
        // The printed form is labelled Product, not by the class name.
        StringBuilder stringBuilder0 = new StringBuilder("Product(purchase=").append(this.purchase).append(", user=").append(this.user).append(", whiteLabelEnabled=");
        return strings.StringHelpers.appendAndBuild(stringBuilder0, this.whiteLabelEnabled, ')');
    }
}
