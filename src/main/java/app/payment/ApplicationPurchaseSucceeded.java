/*
 * Result value for a paid application purchase: two results are equal only when their purchases
 * are equal, and hash and text come from the purchase.
 */
package app.payment;

import java.util.Objects;

/**
 * The result of a paid application purchase (invoice): the purchase that was paid.
 */
public final class ApplicationPurchaseSucceeded implements PurchaseResult {
    public final ApplicationPurchase purchase;

    public ApplicationPurchaseSucceeded(ApplicationPurchase purchase) {
        // getClass throws NullPointerException on a null purchase, so no instance can hold one.
        purchase.getClass();
        this.purchase = purchase;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ApplicationPurchaseSucceeded && Objects.equals(this.purchase, ((ApplicationPurchaseSucceeded) other).purchase);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.purchase);
    }

    @Override
    public final String toString() {
        return "ApplicationPurchaseSucceeded(purchase=" + this.purchase + ')';
    }
}
