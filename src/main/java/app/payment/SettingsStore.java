package app.payment;

import ru.rustore.sdk.pay.model.RuStorePaymentException;

/**
 * Turns a failure of a purchase creation into the error the purchase sheet handles
 * (SessionEventHandler, SubscriptionResultStep): the SDK's own exceptions and the unauthorized ones
 * (which the sheet answers with the auth or security check page) pass as they are; any other
 * failure becomes a RuStorePaymentCommonException with it as the cause.
 */
public final class SettingsStore {

    public final Throwable handle(Throwable error) {
        return map(error);
    }

    public static Throwable map(Throwable error) {
        error.getClass();
        if (error instanceof RuStorePaymentException || error instanceof UnauthorizedPurchaseException || error instanceof UnauthorizedException) {
            return error;
        }
        return new RuStorePaymentException.RuStorePaymentCommonException("Error on purchase creation: " + error.getMessage(), error);
    }
}
