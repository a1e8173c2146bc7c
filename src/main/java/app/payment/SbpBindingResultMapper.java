package app.payment;

import app.logging.ErrorLogger;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

/** Passes the created SBP-binding payment on only when it belongs to the requested purchase. */
public final class SbpBindingResultMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PurchaseId expectedId;
    public final EripPaymentLoader loader;

    public SbpBindingResultMapper(PurchaseId purchaseId, EripPaymentLoader loader) {
        super(1);
        this.expectedId = purchaseId;
        this.loader = loader;
    }

    @Override
    public final Object invoke(Object obj) {
        DefaultPayment payment = (DefaultPayment) obj;
        payment.getClass();
        if (!payment.purchaseId.equals(this.expectedId)) {
            RuStorePaymentException.RuStorePaymentCommonException exception =
                    new RuStorePaymentException.RuStorePaymentCommonException("Invalid purchase id for purchase with sbp binding", null, 2, null);
            ErrorLogger.log(this.loader.errorReporter.errorReporter, exception);
            throw exception;
        }
        // PaymentActionAdapter kind 26 builds it as a DefaultPayment; the result handler
        // (PaymentSheetLambda kind 25) reads it as the SbpBinding it is.
        return new SbpBinding(payment.purchaseId, payment.invoiceId, payment.purchaseType);
    }
}
