package app.payment;

import ru.rustore.sdk.pay.model.Url;

public final class UnauthorizedPurchaseException extends Exception {
    public final Url url;
    // The URL under the name the purchase sheet opens it by.
    public final Url authUrl;

    /**
     * Keeps the payment URL next to the fixed message for whoever catches it.
     */
    public UnauthorizedPurchaseException(Url paymentUrl) {
        super("Unauthorized user can not purchase subscription");
        url = paymentUrl;
        authUrl = paymentUrl;
    }
}
