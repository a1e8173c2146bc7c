/*
 * Immutable failure outcome of a purchase. It carries the purchase type, the purchase and invoice
 * IDs (any of which may be null) and a required cause. equals and hashCode cover all four fields
 * and tolerate the nullable ones. toString prints the value under the label "Failure".
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseType;


public final class PaymentFailure implements PurchaseResultType {
    public final PurchaseType purchaseType;
    public final PurchaseId purchaseId;
    public final InvoiceId invoiceId;
    public final Throwable cause;

    public PaymentFailure(PurchaseId purchaseId, InvoiceId invoiceId, PurchaseType purchaseType, Throwable throwable) {
        // The cause is the only required value; getClass() throws NullPointerException if it is
        // null.
        throwable.getClass();
        this.purchaseType = purchaseType;
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
        this.cause = throwable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentFailure)) {
            return false;
        }
        PaymentFailure paymentFailure = (PaymentFailure) obj;
        // The purchase type is compared by reference with !=, not with equals.
        if (purchaseType != paymentFailure.purchaseType) {
            return false;
        }
        if (!Intrinsics.areEqual(purchaseId, paymentFailure.purchaseId)) {
            return false;
        }
        if (!Intrinsics.areEqual(invoiceId, paymentFailure.invoiceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(cause, paymentFailure.cause)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each null field contributes 0. For example, when the type and both IDs are null, i3 is
        // ((0·31 + 0)·31 + 0)·31 = 0, so the hash equals cause.hashCode().
        int i = (purchaseType == null ? 0 : purchaseType.hashCode()) * 31;
        int i2 = (i + (purchaseId == null ? 0 : purchaseId.hashCode())) * 31;
        int i3 = (i2 + (invoiceId != null ? invoiceId.hashCode() : 0)) * 31;
        return cause.hashCode() + i3;
    }

    @Override
    public final String toString() {
        // The label is "Failure", not the class name, so log output differs from the type name.
        return "Failure(purchaseType=" + purchaseType + ", purchaseId=" + purchaseId + ", invoiceId=" + invoiceId + ", cause=" + cause + ")";
    }
}
