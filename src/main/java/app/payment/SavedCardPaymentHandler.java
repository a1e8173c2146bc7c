/*
 * A one-argument mapping step. invoke casts its input to SavedCardPayment and compares its
 * purchaseId with the id given at construction. On a match it returns the same payment object
 * unchanged; otherwise it logs and throws.
 */
package app.payment;

import app.logging.ErrorLogger;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

/** Passes the created saved-card payment on only when it belongs to the requested purchase. */
public final class SavedCardPaymentHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PurchaseId expectedId;
    public final PaymentStarter starter;

    public SavedCardPaymentHandler(PurchaseId purchaseId, PaymentStarter starter) {
        super(1);
        this.expectedId = purchaseId;
        this.starter = starter;
    }

    @Override
    public final Object invoke(Object obj) {
        SavedCardPayment payment = (SavedCardPayment) obj;
        // equals is called on the payment's id, so a null id there throws NullPointerException
        // before any comparison.
        if (!payment.purchaseId.equals(this.expectedId)) {
            RuStorePaymentException.RuStorePaymentCommonException exception =
                    new RuStorePaymentException.RuStorePaymentCommonException("Invalid purchase id for purchase with saved card", null, 2, null);
            // Logged first and then thrown, so the mismatch both reaches the starter's reporter
            // and propagates to whoever invoked this mapper.
            ErrorLogger.log(this.starter.reporterHolder.errorReporter, exception);
            throw exception;
        }
        return payment;
    }
}
