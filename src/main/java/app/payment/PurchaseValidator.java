/*
 * Checks that an ERIP payment loaded for a purchase belongs to that purchase. A match is returned
 * unchanged; a mismatch is reported through the owner's error reporter and then thrown as a
 * RuStore payment exception.
 */
package app.payment;

import app.logging.ErrorLogger;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

public final class PurchaseValidator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PurchaseId purchaseId;
    public final EripPaymentLoader owner;

    public PurchaseValidator(PurchaseId purchaseid, EripPaymentLoader interactor) {
        super(1);
        purchaseId = purchaseid;
        owner = interactor;
    }

    public final Object invoke(Object obj) {
        return i(obj);
    }

    /**
     * An argument of another type fails the cast with ClassCastException. The catch rethrows it as
     * is, exactly like the mismatch exception.
     */
    public final Object i(Object obj) {
        try {
            EripPayment eripPayment = (EripPayment) obj;
            if (eripPayment.purchaseId.equals(purchaseId)) {
                return eripPayment;
            }
            RuStorePaymentException.RuStorePaymentCommonException paymentException =
                    new RuStorePaymentException.RuStorePaymentCommonException("Invalid purchase id for purchase with ERIP", null);
            ErrorLogger.log(owner.errorReporterHolder.errorReporter, paymentException);
            throw paymentException;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw rethrow(...); the method
        // itself always throws and never returns.
        throw (T) thrown;
    }
}
