package app.payment;

import java.io.Serializable;

import ru.rustore.sdk.pay.model.PurchaseId;

/**
 * The payment that a purchase goes on with: stored while it is in progress and handed to
 * PayActivity as an extra when the user comes back through the deep link.
 */
public interface PaymentType extends Serializable {
    PurchaseId getPurchaseId();
}
