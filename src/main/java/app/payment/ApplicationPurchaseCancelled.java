package app.payment;

import java.util.Objects;

import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * The result of an application purchase (invoice) the user cancelled. The purchase id is null
 * when the sheet was closed before a purchase was created.
 */
public final class ApplicationPurchaseCancelled implements PurchaseResult {
    public final PurchaseId purchaseId;

    public ApplicationPurchaseCancelled(PurchaseId purchaseId) {
        this.purchaseId = purchaseId;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ApplicationPurchaseCancelled && Objects.equals(this.purchaseId, ((ApplicationPurchaseCancelled) other).purchaseId);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.purchaseId);
    }

    @Override
    public final String toString() {
        return "ApplicationPurchaseCancelled(purchaseId=" + this.purchaseId + ')';
    }
}
