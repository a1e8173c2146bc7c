/*
 * Data transfer object for one purchase: ids, types, description, amount and currency, quantity,
 * status, time, developer payload, acknowledgement state, meta info and optional subscription
 * info. equals compares every field. hashCode mixes every field as well, except that the meta info
 * contributes only its sandbox value.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashUtils;

public final class PurchaseDto {

    /**
     * May be null; equals uses areEqual for it and hashCode adds 0 when it is null.
     */
    public final String acknowledgementState;
    public final int amount;
    public final String amountLabel;
    public final String currency;
    public final String description;
    /**
     * May be null; equals and hashCode treat it null-safely.
     */
    public final String developerPayload;
    /**
     * equals compares the whole object, but hashCode reads only its sandbox value, so it must not
     * be null.
     */
    public final MetaInfoDto metaInfoDto;
    /**
     * May be null; equals and hashCode treat it null-safely.
     */
    public final String orderId;
    public final String productId;
    public final String productType;
    public final int quantity;
    public final String invoiceId;
    public final String purchaseId;
    public final String purchaseStatus;
    public final String purchaseTime;
    public final String purchaseType;
    /**
     * May be null; it is compared with areEqual and adds 0 to the hash when absent.
     */
    public final SubscriptionPurchaseInfoDto subscriptionInfo;

    /**
     * Arguments are stored as given, with no null checks, so the non-nullable fields depend on
     * callers passing values that equals and hashCode can dereference.
     */
    public PurchaseDto(String purchaseId, String productId, String invoiceId, String orderId, String purchaseType,
                       String productType, String description, String amountLabel, int amount, String currency,
                       int quantity, String purchaseStatus, String purchaseTime, String developerPayload,
                       String acknowledgementState, MetaInfoDto metaInfoDto, SubscriptionPurchaseInfoDto subscriptionInfo) {
        this.purchaseId = purchaseId;
        this.productId = productId;
        this.invoiceId = invoiceId;
        this.orderId = orderId;
        this.purchaseType = purchaseType;
        this.productType = productType;
        this.description = description;
        this.amountLabel = amountLabel;
        this.amount = amount;
        this.currency = currency;
        this.quantity = quantity;
        this.purchaseStatus = purchaseStatus;
        this.purchaseTime = purchaseTime;
        this.developerPayload = developerPayload;
        this.acknowledgementState = acknowledgementState;
        this.metaInfoDto = metaInfoDto;
        this.subscriptionInfo = subscriptionInfo;
    }
    @Override
    public final boolean equals(Object o) {
    		if (this != o) {
    			if (o instanceof PurchaseDto) {
    				final PurchaseDto purchaseDto = (PurchaseDto) o;
					// Nullable fields go through Intrinsics.areEqual. The rest call equals
					// directly and throw NullPointerException if this object's field is null.
					if (purchaseId.equals(purchaseDto.purchaseId) && productId.equals(purchaseDto.productId) && invoiceId.equals(purchaseDto.invoiceId) && Intrinsics.areEqual(orderId, purchaseDto.orderId) && purchaseType.equals(purchaseDto.purchaseType) && productType.equals(purchaseDto.productType) && description.equals(purchaseDto.description) && amountLabel.equals(purchaseDto.amountLabel) && amount == purchaseDto.amount && currency.equals(purchaseDto.currency) && quantity == purchaseDto.quantity && purchaseStatus.equals(purchaseDto.purchaseStatus) && purchaseTime.equals(purchaseDto.purchaseTime) && Intrinsics.areEqual(developerPayload, purchaseDto.developerPayload) && Intrinsics.areEqual(acknowledgementState, purchaseDto.acknowledgementState) && metaInfoDto.equals(purchaseDto.metaInfoDto) && Intrinsics.areEqual(subscriptionInfo, purchaseDto.subscriptionInfo)) {
						return true;
					}
				}
    			return false;
			}
    		return true;
    }

    @Override
    public final int hashCode() {
        // The hash follows a chain with multiplier 31. It starts at purchaseId.hashCode() * 31,
        // and each inline step adds the next field's hash, then multiplies by 31; a purchaseId
        // hash of 1 starts the result at 31.
        int result = this.purchaseId.hashCode() * 31;
        result = HashUtils.combine(productId, result, 31);
        result = HashUtils.combine(invoiceId, result, 31);
        // A null orderId adds 0, which keeps hashCode safe in the same cases where equals uses
        // areEqual.
        result = (result + (orderId == null ? 0 : orderId.hashCode())) * 31;
        result = HashUtils.combine(purchaseType, result, 31);
        result = HashUtils.combine(productType, result, 31);
        result = HashUtils.combine(description, result, 31);
        result = HashUtils.combine(amountLabel, result, 31);
        // Integer.hashCode of an int is the int itself, so an amount of 500 adds 500 before the
        // multiply.
        result = (Integer.hashCode(amount) + result) * 31;
        result = HashUtils.combine(currency, result, 31);
        result = (Integer.hashCode(quantity) + result) * 31;
        result = HashUtils.combine(purchaseStatus, result, 31);
        result = HashUtils.combine(purchaseTime, result, 31);
        result = (result + (developerPayload == null ? 0 : developerPayload.hashCode())) * 31;
        // The acknowledgement state is added null-safely, then metaInfoDto's sandbox flag is
        // folded in through PayUiUtils.combineHash.
        result = PayUiUtils.combineHash((result + (acknowledgementState == null ? 0 : acknowledgementState.hashCode())) * 31, metaInfoDto.sandbox);
        // The final field is added without a trailing multiply, and a null subscription info adds
        // 0.
        return result + (subscriptionInfo == null ? 0 : subscriptionInfo.hashCode());
    }

    @Override
    public final String toString() {
        // Prints every field in constructor order; null fields appear as "null" through
        // StringBuilder.append.
        StringBuilder sb = new StringBuilder("PurchaseDto(purchaseId=");
        sb.append(purchaseId);
        sb.append(", productId=");
        sb.append(productId);
        sb.append(", invoiceId=");
        sb.append(invoiceId);
        sb.append(", orderId=");
        sb.append(orderId);
        sb.append(", purchaseType=");
        sb.append(purchaseType);
        sb.append(", productType=");
        sb.append(productType);
        sb.append(", description=");
        sb.append(description);
        sb.append(", amountLabel=");
        sb.append(amountLabel);
        sb.append(", amount=");
        sb.append(amount);
        sb.append(", currency=");
        sb.append(currency);
        sb.append(", quantity=");
        sb.append(quantity);
        sb.append(", purchaseStatus=");
        sb.append(purchaseStatus);
        sb.append(", purchaseTime=");
        sb.append(purchaseTime);
        sb.append(", developerPayload=");
        sb.append(developerPayload);
        sb.append(", acknowledgementState=");
        sb.append(acknowledgementState);
        sb.append(", metaInfoDto=");
        sb.append(metaInfoDto);
        sb.append(", subscriptionInfo=");
        sb.append(subscriptionInfo);
        sb.append(')');
        return sb.toString();
    }
}
