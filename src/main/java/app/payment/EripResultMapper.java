/*
 * A check step for a created ERIP payment. It returns the payment unchanged when its purchase id
 * equals the requested one. Otherwise it logs a common payment error through the loader's reporter
 * and then throws that error.
 */
package app.payment;

import app.logging.ErrorLogger;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

/** Passes the created ERIP payment on only when it belongs to the requested purchase. */
public final class EripResultMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PurchaseId expectedId;
    public final EripPaymentLoader loader;

    public EripResultMapper(PurchaseId purchaseId, EripPaymentLoader loader) {
        super(1);
        this.expectedId = purchaseId;
        this.loader = loader;
    }

    @Override
    public final Object invoke(Object obj) {
        EripPayment payment = (EripPayment) obj;
        payment.getClass();
        if (!payment.purchaseId.equals(this.expectedId)) {
            RuStorePaymentException.RuStorePaymentCommonException exception =
                    new RuStorePaymentException.RuStorePaymentCommonException("Invalid purchase id for purchase with ERIP", null, 2, null);
            // The error is logged before it is thrown, so the reporter records the mismatch
            // whatever the caller then does with it.
            ErrorLogger.log(this.loader.errorReporter.errorReporter, exception);
            throw exception;
        }
        return payment;
    }
}
