/*
 * Function that checks a purchase id returned on cancellation against the expected id. On a match
 * it returns Unit. On a mismatch it builds a common payment exception, reports it through the
 * session holder's logger and throws it.
 */
package app.payment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.logging.ErrorLogger;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

public final class PurchaseCancelCheck extends Lambda implements Function1 {
    public final PurchaseId expectedId;
    public final PaymentSessionHolder flow;

    public PurchaseCancelCheck(PurchaseId purchaseId, PaymentSessionHolder paymentSessionHolder) {
        super(1);
        this.expectedId = purchaseId;
        this.flow = paymentSessionHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        PurchaseId purchaseId = (PurchaseId) obj;
        purchaseId.getClass();
        // The received id is null-checked first, then compared with the expected id by equals.
        if (!purchaseId.equals(this.expectedId)) {
            RuStorePaymentException.RuStorePaymentCommonException exception =
                    new RuStorePaymentException.RuStorePaymentCommonException("Mismatched purchase id on purchase cancellation",
                            null, 2, null);
            ErrorReporterHolder reporter = this.flow.logger;
            reporter.getClass();
            ErrorLogger.log(reporter.errorReporter, exception);
            // The error is reported before it is thrown, so the report exists even if a caller
            // catches the exception.
            throw exception;
        }
        return Unit.INSTANCE;
    }
}
