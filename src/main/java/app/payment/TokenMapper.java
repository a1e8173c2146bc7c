package app.payment;

import ru.rustore.sdk.pay.model.RuStorePaymentException;

/** Turns the error text that a payment or check page posts back into the exception the flow reports. */
public final class TokenMapper {
    public static RuStorePaymentException map(String message) {
        message.getClass();
        return new RuStorePaymentException.RuStorePaymentCommonException(message, null, 2, null);
    }
}
