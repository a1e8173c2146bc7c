/*
 * Bundles a purchase record, a list of payment methods, the active method and a product image URL
 * and title into one immutable value, with field-by-field equals, hashCode and toString.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;


public final class Content implements ContentModel {
    public final PurchaseRecord productPurchase;
    public final ArrayList methods;
    public final PaymentMethod activePayMethod;
    public final String productImageUrl;
    public final String productTitle;

    public Content(PurchaseRecord paymentProduct, ArrayList paymentMethods, PaymentMethod activePaymentMethod, String productImageUrl, String productTitle) {
        this.productPurchase = paymentProduct;
        this.methods = paymentMethods;
        this.activePayMethod = activePaymentMethod;
        this.productImageUrl = productImageUrl;
        this.productTitle = productTitle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Content)) return false;
        Content o = (Content) other;
        // The methods lists are compared with ArrayList.equals, so the same methods in another
        // order make two values unequal; the other fields use null-tolerant Intrinsics.areEqual.
        return Intrinsics.areEqual(productPurchase, o.productPurchase)
            && methods.equals(o.methods)
            && Intrinsics.areEqual(activePayMethod, o.activePayMethod)
            && Intrinsics.areEqual(productImageUrl, o.productImageUrl)
            && Intrinsics.areEqual(productTitle, o.productTitle);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the five fields in declaration order; a null active method
        // adds 0, and the image URL step goes through PayUiUtils.addStringHash.
        int h = productPurchase.hashCode() * 31;
        h = (methods.hashCode() + h) * 31;
        h = (h + (activePayMethod == null ? 0 : activePayMethod.hashCode())) * 31;
        h = PayUiUtils.addStringHash(productImageUrl, h);
        return productTitle.hashCode() + h;
    }

    @Override
    public final String toString() {
        // The title and the closing parenthesis are passed to StringHelpers.appendAndBuild to
        // finish the Content(...) string.
        return strings.StringHelpers.appendAndBuild(new StringBuilder("Content(productPurchase=").append(productPurchase)
                .append(", methods=").append(methods)
                .append(", activePayMethod=").append(activePayMethod)
                .append(", productImageUrl=").append(productImageUrl)
                .append(", productTitle="), productTitle, ')');
    }
}
