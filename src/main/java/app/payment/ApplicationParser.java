package app.payment;

import ru.rustore.sdk.pay.model.ApplicationPurchaseStatus;

/** Reads an application purchase's status from the status reply. */
public final class ApplicationParser {
    public static ApplicationPurchaseStatus parse(String status) {
        return ApplicationPurchaseStatus.valueOf(status);
    }
}
