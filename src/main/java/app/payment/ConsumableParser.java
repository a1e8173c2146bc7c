package app.payment;

import ru.rustore.sdk.pay.model.ProductPurchaseStatus;

/** Reads a consumable or non-consumable product purchase's status from the status reply. */
public final class ConsumableParser {
    public static ProductPurchaseStatus parse(String status) {
        return ProductPurchaseStatus.valueOf(status);
    }
}
