/*
 * Raw purchase data as strings: purchase and invoice ids, an optional payment URL, a purchase
 * status and a purchase type. Only paymentUrl is handled as nullable; the other four are
 * dereferenced in equals and hashCode and must be non-null.
 */
package app.payment;

import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentDto {
    public final String purchaseId;
    public final String invoiceId;
    /**
     * Nullable: equals uses Intrinsics.areEqual and hashCode treats a null URL as 0.
     */
    public final String paymentUrl;
    public final String purchaseStatus;
    public final String purchaseType;

    public PaymentDto(String purchaseId, String invoiceId, String paymentUrl, String purchaseStatus, String purchaseType) {
        super();
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
        this.paymentUrl = paymentUrl;
        this.purchaseStatus = purchaseStatus;
        this.purchaseType = purchaseType;
    }

    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof PaymentDto
               && this.purchaseId.equals(((PaymentDto)other).purchaseId)
               && this.invoiceId.equals(((PaymentDto)other).invoiceId)
               && Intrinsics.areEqual(this.paymentUrl, ((PaymentDto)other).paymentUrl)
               && this.purchaseStatus.equals(((PaymentDto)other).purchaseStatus)
               && this.purchaseType.equals(((PaymentDto)other).purchaseType);
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Starts the 31-fold with purchaseId and folds invoiceId in through HashUtils.combine.
        int partialHash = HashUtils.combine(this.invoiceId, this.purchaseId.hashCode() * 31, 31);
        String paymentUrl = this.paymentUrl;
        int paymentUrlHash;
        if (paymentUrl == null) {
            paymentUrlHash = 0;
        } else {
            paymentUrlHash = paymentUrl.hashCode();
        }

        // Adds the URL hash, then folds purchaseStatus and finally purchaseType, so fields enter
        // in the same order that equals checks them.
        return this.purchaseType.hashCode() + HashUtils.combine(this.purchaseStatus, (partialHash + paymentUrlHash) * 31, 31);
    }

    public String toString() {
        return "PaymentDto("
           + "purchaseId="
           + this.purchaseId
           + ", invoiceId="
           + this.invoiceId
           + ", paymentUrl="
           + this.paymentUrl
           + ", purchaseStatus="
           + this.purchaseStatus
           + ", purchaseType="
           + this.purchaseType
           + ")";
    }
}
