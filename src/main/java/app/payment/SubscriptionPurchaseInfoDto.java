/*
 * A value holder for a subscription's expiration date and period strings. Both must be non-null on
 * this object for equals and hashCode.
 */
package app.payment;

public final class SubscriptionPurchaseInfoDto {
    public final String expirationDate;
    public final String period;

    public SubscriptionPurchaseInfoDto(String str, String str2) {
        this.expirationDate = str;
        this.period = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SubscriptionPurchaseInfoDto) {
                SubscriptionPurchaseInfoDto subscriptionPurchaseInfoDto = (SubscriptionPurchaseInfoDto) obj;
                if (this.expirationDate.equals(subscriptionPurchaseInfoDto.expirationDate) && this.period.equals(subscriptionPurchaseInfoDto.period)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: an expirationDate hash of e and a period hash of p give e*31 + p.
        return this.period.hashCode() + (this.expirationDate.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints as SubscriptionPurchaseInfoDto(expirationDate=..., period=...), with the helper
        // appending the period and the closing parenthesis.
        return strings.StringHelpers.appendAndBuild(new StringBuilder("SubscriptionPurchaseInfoDto(expirationDate=").append(this.expirationDate).append(", period="),
                this.period, ')');
    }
}
