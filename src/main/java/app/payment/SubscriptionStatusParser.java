package app.payment;

import ru.rustore.sdk.pay.model.SubscriptionPurchaseStatus;

/** A subscription's status as the server names it. */
public final class SubscriptionStatusParser {
    public final SubscriptionPurchaseStatus parse(String status) {
        return SubscriptionPurchaseStatus.valueOf(status);
    }
}
