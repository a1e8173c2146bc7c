/*
 * Value object, exposed as a Listener, that ties together an optional URL, a required purchase
 * record, an optional user profile and the white-label flag. The error and processing fields alias
 * user and whiteLabelEnabled and are left out of equals, hashCode and toString. This stays
 * consistent because each alias always matches its original. url and user may be null, so
 * comparisons go through Intrinsics.areEqual and hashing maps null to 0.
 */
package app.payment;

import strings.StringHelpers;
import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.Url;


public final class Product4 implements Listener {
    public final Url url;
    public final PurchaseRecord purchase;
    public final UserProfile user;
    public final boolean whiteLabelEnabled;
    // The user and the white-label flag under the names the saved-card handler reads them by.
    public final UserProfile error;
    public final boolean processing;

    public Product4(Url url, PurchaseRecord purchaseRecord, UserProfile userProfile, boolean whiteLabelEnabled) {
        // Only the purchase record is required, and hashCode relies on it being non-null.
        purchaseRecord.getClass();
        this.url = url;
        this.purchase = purchaseRecord;
        this.user = userProfile;
        this.whiteLabelEnabled = whiteLabelEnabled;
        this.error = userProfile;
        this.processing = whiteLabelEnabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Product4)) {
            return false;
        }
        Product4 product = (Product4) o;
        if (!Intrinsics.areEqual(this.url, product.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purchase, product.purchase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user, product.user)) {
            return false;
        }
        // The flag is compared last, after all three references have matched.
        return this.whiteLabelEnabled == product.whiteLabelEnabled;
    }

    public final int hashCode() {
        Url url = this.url;
        // Worked example: a null url, purchase hash 5, a null user and a true flag give
        // ((0*31+5)*31+0)*31+1231 = 6036, where 1231 is Boolean.hashCode(true).
        int hash = (url == null ? 0 : url.hashCode()) * 31;
        int hash1 = (this.purchase.hashCode() + hash) * 31;
        UserProfile user = this.user;
        int hash2 = (hash1 + (user != null ? user.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.whiteLabelEnabled) + hash2;
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("Product(url=").append(this.url).append(", purchase=").append(this.purchase).append(", user=").append(this.user).append(", whiteLabelEnabled=");
        return StringHelpers.appendAndBuild(append, this.whiteLabelEnabled, ')');
    }
}
