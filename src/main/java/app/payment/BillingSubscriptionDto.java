/*
 * Immutable value holder for one subscription purchase record: ids, status, time, price, payload,
 * expiration, period and token, plus a sandbox flag. equals, hashCode and toString each cover all
 * sixteen fields in constructor order. orderId and developerPayload are the only fields treated as
 * nullable. A null in any other String field of this object makes equals throw
 * NullPointerException.
 */
package app.payment;

public final class BillingSubscriptionDto {
    public final int amount;
    public final String amountLabel;
    public final String currency;
    public final String description;
    public final String developerPayload;
    public final String expirationDate;
    public final String invoiceId;
    public final String orderId;
    public final String period;
    public final String productId;
    public final String purchaseId;
    public final String purchaseStatus;
    public final String purchaseTime;
    public final String purchaseType;
    public final boolean sandbox;
    public final String subscriptionToken;

    /**
     * The parameter order differs from the field declaration order. It runs purchaseId, productId,
     * invoiceId, orderId, purchaseType, purchaseStatus, description, purchaseTime, then the int
     * amount ninth, and ends with subscriptionToken and the boolean sandbox.
     */
    public BillingSubscriptionDto(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, int i10, String str9, String str10, String str11, String str12, String str13, String str14, boolean z10) {
        this.purchaseId = str;
        this.productId = str2;
        this.invoiceId = str3;
        this.orderId = str4;
        this.purchaseType = str5;
        this.purchaseStatus = str6;
        this.description = str7;
        this.purchaseTime = str8;
        this.amount = i10;
        this.amountLabel = str9;
        this.currency = str10;
        this.developerPayload = str11;
        this.expirationDate = str12;
        this.period = str13;
        this.subscriptionToken = str14;
        this.sandbox = z10;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BillingSubscriptionDto) {
                BillingSubscriptionDto billingSubscriptionDto = (BillingSubscriptionDto) obj;
                // Fields are compared in constructor order. orderId and developerPayload use the
                // null-tolerant comparison; every other field calls equals on this object's value,
                // and amount and sandbox compare as primitives.
                if (this.purchaseId.equals(billingSubscriptionDto.purchaseId) && this.productId.equals(billingSubscriptionDto.productId) && this.invoiceId.equals(billingSubscriptionDto.invoiceId) && kotlin.jvm.internal.Intrinsics.areEqual(this.orderId, billingSubscriptionDto.orderId) && this.purchaseType.equals(billingSubscriptionDto.purchaseType) && this.purchaseStatus.equals(billingSubscriptionDto.purchaseStatus) && this.description.equals(billingSubscriptionDto.description) && this.purchaseTime.equals(billingSubscriptionDto.purchaseTime) && this.amount == billingSubscriptionDto.amount && this.amountLabel.equals(billingSubscriptionDto.amountLabel) && this.currency.equals(billingSubscriptionDto.currency) && kotlin.jvm.internal.Intrinsics.areEqual(this.developerPayload, billingSubscriptionDto.developerPayload) && this.expirationDate.equals(billingSubscriptionDto.expirationDate) && this.period.equals(billingSubscriptionDto.period) && this.subscriptionToken.equals(billingSubscriptionDto.subscriptionToken) && this.sandbox == billingSubscriptionDto.sandbox) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The running value starts as purchaseId's hash times 31 and is passed, with the
        // multiplier 31, into each combine step together with the next field.
        int f1 = hashing.HashUtils.combine(this.invoiceId, hashing.HashUtils.combine(this.productId, this.purchaseId.hashCode() * 31, 31), 31);
        String str = this.orderId;
        // A null orderId contributes 0 before the running value is multiplied by 31, in line with
        // the null-tolerant comparison in equals.
        int f5 = hashing.HashUtils.combine(this.purchaseTime, hashing.HashUtils.combine(this.description, hashing.HashUtils.combine(this.purchaseStatus, hashing.HashUtils.combine(this.purchaseType, (f1 + (str == null ? 0 : str.hashCode())) * 31, 31), 31), 31), 31);
        // Integer.hashCode of amount is the amount itself, so an amount of 500 adds 500 before the
        // multiplication by 31.
        int f7 = hashing.HashUtils.combine(this.currency, hashing.HashUtils.combine(this.amountLabel, (Integer.hashCode(this.amount) + f5) * 31, 31), 31);
        String str2 = this.developerPayload;
        // sandbox is added last without a multiplier: Boolean.hashCode gives 1231 for true and
        // 1237 for false.
        return Boolean.hashCode(this.sandbox) + hashing.HashUtils.combine(this.subscriptionToken, hashing.HashUtils.combine(this.period, hashing.HashUtils.combine(this.expirationDate, (f7 + (str2 == null ? 0 : str2.hashCode())) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Prints every field as name=value in constructor order, with nulls printed as null. The
        // last two arguments supply the sandbox value and the closing parenthesis.
        return strings.StringHelpers.appendAndBuild(new StringBuilder("BillingSubscriptionDto(purchaseId=").append(this.purchaseId).append(", productId=")
                .append(this.productId).append(", invoiceId=").append(this.invoiceId).append(", orderId=").append(this.orderId).append(", purchaseType=")
                .append(this.purchaseType).append(", purchaseStatus=").append(this.purchaseStatus).append(", description=").append(this.description)
                .append(", purchaseTime=").append(this.purchaseTime).append(", amount=").append(this.amount).append(", amountLabel=").append(this.amountLabel)
                .append(", currency=").append(this.currency).append(", developerPayload=").append(this.developerPayload).append(", expirationDate=")
                .append(this.expirationDate).append(", period=").append(this.period).append(", subscriptionToken=").append(this.subscriptionToken).append(", sandbox="),
                this.sandbox, ')');
    }
}
