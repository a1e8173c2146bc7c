/*
 * Immutable failure result of a purchase, carrying the purchase identifiers, quantity, product and
 * purchase types, the sandbox flag and the throwable that caused it. Only the cause is required;
 * every other field may be null. copy builds a new failure from an existing one plus a replacement
 * purchase type and exception, chosen by bit mask. equals, hashCode and toString cover all nine
 * fields.
 */
package app.payment;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.OrderId;
import ru.rustore.sdk.pay.model.ProductId;
import ru.rustore.sdk.pay.model.ProductType;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseType;
import ru.rustore.sdk.pay.model.Quantity;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

public final class PaymentFailure2 implements PurchaseResult {
    public final PurchaseId purchaseId;
    public final InvoiceId invoiceId;
    public final OrderId orderId;
    public final Quantity quantity;
    public final ProductId productId;
    public final PurchaseType purchaseType;
    public final ProductType productType;
    public final Boolean sandbox;
    public final Throwable cause;

    /**
     * Parameter order differs from field order: orderId comes first and invoiceId fourth, so
     * callers must pass arguments by this signature. A null cause throws NullPointerException.
     */
    public PaymentFailure2(OrderId orderId, PurchaseId purchaseId, ProductId productId, InvoiceId invoiceId, Quantity quantity, PurchaseType purchaseType, Boolean sandbox, ProductType productType, Throwable cause) {
        cause.getClass();
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
        this.orderId = orderId;
        this.quantity = quantity;
        this.productId = productId;
        this.purchaseType = purchaseType;
        this.productType = productType;
        this.sandbox = sandbox;
        this.cause = cause;
    }

    /**
     * Each mask bit selects one field: a set bit keeps the original value and a clear bit takes
     * the replacement. Only bit 32 (purchaseType) and bit 256 (cause) have replacements; every
     * other field comes from the original either way. For example, mask 0 yields the new purchase
     * type with the given exception as cause, while mask 288 (32 | 256) yields an equal copy.
     */
    public static PaymentFailure2 copy(PaymentFailure2 paymentFailure2, PurchaseType purchaseType, RuStorePaymentException.RuStorePaymentCommonException ruStorePaymentCommonException, int mask) {
        PurchaseId id = (mask & 1) != 0 ? paymentFailure2.purchaseId : paymentFailure2.purchaseId;
        InvoiceId invoiceId = (mask & 2) != 0 ? paymentFailure2.invoiceId : paymentFailure2.invoiceId;
        OrderId invoiceId2 = (mask & 4) != 0 ? paymentFailure2.orderId : paymentFailure2.orderId;
        Quantity quantity = (mask & 8) != 0 ? paymentFailure2.quantity : paymentFailure2.quantity;
        ProductId id2 = (mask & 16) != 0 ? paymentFailure2.productId : paymentFailure2.productId;
        PurchaseType purchaseDescription = (mask & 32) != 0 ? paymentFailure2.purchaseType : purchaseType;
        ProductType productType = (mask & 64) != 0 ? paymentFailure2.productType : paymentFailure2.productType;
        Boolean bool = (mask & 128) != 0 ? paymentFailure2.sandbox : paymentFailure2.sandbox;
        // When bit 256 is clear, the cause is the passed exception, so a null exception then fails
        // the check on the next line.
        Throwable th = (mask & 256) != 0 ? paymentFailure2.cause : ruStorePaymentCommonException;
        th.getClass();
        // Arguments are reordered to match the constructor's orderId-first signature.
        return new PaymentFailure2(invoiceId2, id, id2, invoiceId, quantity, purchaseDescription, bool, productType, th);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentFailure2)) {
            return false;
        }
        PaymentFailure2 paymentFailure = (PaymentFailure2) obj;
        // purchaseType and productType are compared by identity, which holds for enum constants.
        // The rest go through Intrinsics.areEqual.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.purchaseId, paymentFailure.purchaseId) || !kotlin.jvm.internal.Intrinsics.areEqual(this.invoiceId, paymentFailure.invoiceId) || !kotlin.jvm.internal.Intrinsics.areEqual(this.orderId, paymentFailure.orderId) || !kotlin.jvm.internal.Intrinsics.areEqual(this.quantity, paymentFailure.quantity) || !kotlin.jvm.internal.Intrinsics.areEqual(this.productId, paymentFailure.productId) || this.purchaseType != paymentFailure.purchaseType || this.productType != paymentFailure.productType || !kotlin.jvm.internal.Intrinsics.areEqual(this.sandbox, paymentFailure.sandbox) || !kotlin.jvm.internal.Intrinsics.areEqual(this.cause, paymentFailure.cause)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Nullable fields hash as 0, and each step multiplies the running sum by 31 in declaration
        // order. If all eight are null, the result is just cause.hashCode().
        int result = (this.purchaseId == null ? 0 : this.purchaseId.hashCode()) * 31;
        result = (result + (this.invoiceId == null ? 0 : this.invoiceId.hashCode())) * 31;
        result = (result + (this.orderId == null ? 0 : this.orderId.hashCode())) * 31;
        result = (result + (this.quantity == null ? 0 : this.quantity.hashCode())) * 31;
        result = (result + (this.productId == null ? 0 : this.productId.hashCode())) * 31;
        result = (result + (this.purchaseType == null ? 0 : this.purchaseType.hashCode())) * 31;
        result = (result + (this.productType == null ? 0 : this.productType.hashCode())) * 31;
        result = (result + (this.sandbox == null ? 0 : this.sandbox.hashCode())) * 31;
        // cause needs no null guard because the constructor rejects null.
        return this.cause.hashCode() + result;
    }

    public final String toString() {
        // The label reads Failure rather than the class name.
        StringBuilder t = new StringBuilder("Failure(purchaseId=");
        t.append(this.purchaseId);
        t.append(", invoiceId=");
        t.append(this.invoiceId);
        t.append(", orderId=");
        t.append(this.orderId);
        t.append(", quantity=");
        t.append(this.quantity);
        t.append(", productId=");
        t.append(this.productId);
        t.append(", purchaseType=");
        t.append(this.purchaseType);
        t.append(", productType=");
        t.append(this.productType);
        t.append(", sandbox=");
        t.append(this.sandbox);
        t.append(", cause=");
        t.append(this.cause);
        t.append(')');
        return t.toString();
    }
}
