/*
 * Holds the identifiers and details of one product purchase as an immutable, serializable value.
 * Several fields are aliases set from the same constructor argument, so the same data can be read
 * under different names. equals, hashCode and toString use only the primary fields. copy$default
 * rebuilds a record with the purchase type or product info optionally replaced, and it goes
 * through the constructor, so the nonzero payment-flow rule holds for copies too.
 */
package app.payment;

import java.io.Serializable;

import enums.EnumOrdinals;
import kotlin.jvm.internal.Intrinsics;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.OrderId;
import ru.rustore.sdk.pay.model.ProductId;
import ru.rustore.sdk.pay.model.ProductType;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseType;

public final class PurchaseRecord implements Serializable {
    public final OrderId orderId;
    public final ProductId productId;
    public final PurchaseId purchaseId;
    public final InvoiceId invoiceId;
    public final ProductType productType;
    /**
     * Nonzero flow code, shared with pspMode.
     */
    public final int paymentFlow;
    public final ProductInfo purchaseInfo;
    public final PurchaseType purchaseType;
    /**
     * Also exposed as confirmed, and both always hold the same value.
     */
    public final boolean sandbox;
    // The product info under the name the subscription result reads it by.
    public final ProductInfo subscriptionDetails;
    // The product type under the name the phone analytics read the method type by.
    public final ProductType methodType;
    // The product info under the name the payment screens' state binders read it by.
    public final ProductInfo productInfo;
    // And under the name the ERIP screen reads it by.
    public final ProductInfo details;
    // The payment flow and the boolean flag under the names the purchase sheet's view model reads
    // them by.
    public final int pspMode;
    public final boolean confirmed;

    public PurchaseRecord(OrderId orderId, ProductId productId, PurchaseId purchaseId, InvoiceId invoiceId, PurchaseType purchaseType, ProductType productType, ProductInfo productInfo, boolean z, int i) {
        // A payment flow of zero is rejected, and the constructor throws instead of returning.
        if (i != 0) {
            this.orderId = orderId;
            this.productId = productId;
            this.purchaseId = purchaseId;
            this.invoiceId = invoiceId;
            this.purchaseType = purchaseType;
            this.productType = productType;
            // Each alias is assigned from the same argument as its primary field and all fields
            // are final, so aliases cannot drift apart.
            this.methodType = productType;
            this.purchaseInfo = productInfo;
            this.subscriptionDetails = productInfo;
            this.productInfo = productInfo;
            this.details = productInfo;
            this.sandbox = z;
            this.paymentFlow = i;
            this.pspMode = i;
            this.confirmed = z;
            return;
        }
        throw null;
    }

    public static PurchaseRecord copy(PurchaseRecord purchaseRecord, PurchaseType purchaseType, ProductInfo detailedProductInfo, int i) {
        // Delegates with i as the bitmask, where a set bit keeps the existing value.
        return copy$default(purchaseRecord, purchaseType, detailedProductInfo, i);
    }

    public static PurchaseRecord copy$default(PurchaseRecord purchaseRecord, PurchaseType purchaseType, ProductInfo detailedProductInfo, int i) {
        OrderId orderId = purchaseRecord.orderId;
        ProductId productId = purchaseRecord.productId;
        PurchaseId purchaseId = purchaseRecord.purchaseId;
        InvoiceId invoiceId = purchaseRecord.invoiceId;
        // Bit 16 keeps the current purchaseType and bit 64 keeps the current product info; a
        // cleared bit takes the argument. With mask 80 (16 | 64) the copy equals the original, and
        // with 16 alone only the product info is replaced.
        if ((i & 16) != 0) {
            purchaseType = purchaseRecord.purchaseType;
        }
        PurchaseType purchaseType2 = purchaseType;
        ProductType productType = purchaseRecord.productType;
        ProductInfo productInfo = (i & 64) != 0 ? purchaseRecord.purchaseInfo : detailedProductInfo;
        boolean z2 = purchaseRecord.sandbox;
        int i2 = purchaseRecord.paymentFlow;
        // paymentFlow is copied from a record that already passed the constructor check, so it is
        // nonzero here.
        if (i2 != 0) {
            return new PurchaseRecord(orderId, productId, purchaseId, invoiceId, purchaseType2, productType, productInfo, z2, i2);
        }
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchaseRecord)) {
            return false;
        }
        PurchaseRecord purchaseRecord = (PurchaseRecord) obj;
        // orderId is compared null-safely because it may be null; the alias fields are skipped
        // because they mirror the compared ones.
        if (Intrinsics.areEqual(this.orderId, purchaseRecord.orderId) && this.productId.equals(purchaseRecord.productId) && this.purchaseId.equals(purchaseRecord.purchaseId) && this.invoiceId.equals(purchaseRecord.invoiceId) && this.purchaseType == purchaseRecord.purchaseType && this.productType == purchaseRecord.productType && this.purchaseInfo.equals(purchaseRecord.purchaseInfo) && this.sandbox == purchaseRecord.sandbox && this.paymentFlow == purchaseRecord.paymentFlow) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash;
        OrderId orderId = this.orderId;
        // A null orderId contributes 0, which matches the null-safe comparison in equals.
        if (orderId == null) {
            hash = 0;
        } else {
            hash = orderId.hashCode();
        }
        // A 31-multiplier chain over the primary fields, with sandbox mixed in through combineHash
        // and the payment flow's hash added last.
        return EnumOrdinals.hashOf(this.paymentFlow) + PayUiUtils.combineHash((this.purchaseInfo.hashCode() + ((this.productType.hashCode() + ((this.purchaseType.hashCode() + ((this.invoiceId.hashCode() + ((this.purchaseId.hashCode() + ((this.productId.hashCode() + (hash * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31, this.sandbox);
    }

    @Override
    public final String toString() {
        // The text is labelled ProductPurchase, not PurchaseRecord.
        StringBuilder sb = new StringBuilder("ProductPurchase(orderId=");
        sb.append(this.orderId);
        sb.append(", productId=");
        sb.append(this.productId);
        sb.append(", purchaseId=");
        sb.append(this.purchaseId);
        sb.append(", invoiceId=");
        sb.append(this.invoiceId);
        sb.append(", purchaseType=");
        sb.append(this.purchaseType);
        sb.append(", productType=");
        sb.append(this.productType);
        sb.append(", purchaseInfo=");
        sb.append(this.purchaseInfo);
        sb.append(", sandbox=");
        sb.append(this.sandbox);
        sb.append(", paymentFlow=");
        int i = this.paymentFlow;
        // Maps flow 1 to PSP, 2 to RUSTORE, and any other value to the text null.
        sb.append(i != 1 ? i != 2 ? "null" : "RUSTORE" : "PSP");
        sb.append(')');
        return sb.toString();
    }
}
