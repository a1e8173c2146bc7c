/*
 * Immutable value holding the payment-methods result, the purchase record and whether the user is
 * authorized. The constructor rejects a null result or purchase, then stores the purchase and the
 * flag a second time under other names. Equality, hashing and the text form use only extras,
 * productPurchase and userAuthorized, so purchase and flag never change a comparison.
 */
package app.payment;

import strings.StringHelpers;

public final class ContentStateProductData {
    public final PaymentMethodsResult extras;
    public final PurchaseRecord productPurchase;
    public final boolean userAuthorized;
    // The purchase and the flag under the names the consent step reads them by.
    public final PurchaseRecord purchase;
    public final boolean flag;

    /**
     * Both object arguments must be non-null; getClass() throws NullPointerException before any
     * field is set.
     */
    public ContentStateProductData(PaymentMethodsResult paymentMethodsResult, PurchaseRecord purchaseRecord, boolean userAuthorized) {
        paymentMethodsResult.getClass();
        purchaseRecord.getClass();
        this.extras = paymentMethodsResult;
        this.productPurchase = purchaseRecord;
        this.userAuthorized = userAuthorized;
        this.purchase = purchaseRecord;
        this.flag = userAuthorized;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentStateProductData)) {
            return false;
        }
        ContentStateProductData contentStateProductData = (ContentStateProductData) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.extras, contentStateProductData.extras) || !kotlin.jvm.internal.Intrinsics.areEqual(this.productPurchase, contentStateProductData.productPurchase) || this.userAuthorized != contentStateProductData.userAuthorized) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Fields are combined in order with multiplier 31: (extras*31 + productPurchase)*31 +
        // Boolean.hashCode(userAuthorized). For hashes 2 and 3 with true, that is (2*31 + 3)*31 +
        // 1231 = 3246.
        return Boolean.hashCode(this.userAuthorized) + ((this.productPurchase.hashCode() + (this.extras.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder t = new StringBuilder("ContentStateProductData(extras=");
        t.append(this.extras);
        t.append(", productPurchase=");
        t.append(this.productPurchase);
        t.append(", userAuthorized=");
        return StringHelpers.appendAndBuild(t, this.userAuthorized, ')');
    }
}
