/*
 * Immutable SberPay effect value holding a required purchase record, an optional user profile and
 * a white-label flag. It provides field-wise equality, hashing and a text form labeled Product.
 */
package app.payment;

import strings.StringHelpers;

public final class Product2 implements SberPayEffect {
    public final PurchaseRecord purchase;
    public final UserProfile user;
    public final boolean whiteLabelEnabled;

    /**
     * The purchase must be non-null; the user profile may be null and is stored as given.
     */
    public Product2(PurchaseRecord purchase, UserProfile userProfile, boolean whiteLabelEnabled) {
        purchase.getClass();
        this.purchase = purchase;
        this.user = userProfile;
        this.whiteLabelEnabled = whiteLabelEnabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Product2)) {
            return false;
        }
        Product2 product2 = (Product2) obj;
        // Compares purchase and user through Intrinsics.areEqual, then whiteLabelEnabled directly.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.purchase, product2.purchase) || !kotlin.jvm.internal.Intrinsics.areEqual(this.user, product2.user) || this.whiteLabelEnabled != product2.whiteLabelEnabled) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.purchase.hashCode() * 31;
        UserProfile userProfile = this.user;
        // A null user hashes as 0. For purchase hash 2, no user and false, the result is (2*31 +
        // 0)*31 + 1237 = 3159.
        return Boolean.hashCode(this.whiteLabelEnabled) + ((hashCode + (userProfile == null ? 0 : userProfile.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder t = new StringBuilder("Product(purchase=");
        t.append(this.purchase);
        t.append(", user=");
        t.append(this.user);
        t.append(", whiteLabelEnabled=");
        return StringHelpers.appendAndBuild(t, this.whiteLabelEnabled, ')');
    }
}
