package app.payment;

import logging.ErrorLogger;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

public final class PurchaseValidator extends u5.j_2 implements t5.l_2 {
    public final PurchaseId purchaseId;
    public final EripPaymentInteractor owner;

    public PurchaseValidator(PurchaseId purchaseid, EripPaymentInteractor interactor) {
        super(1);
        purchaseId = purchaseid;
        owner = interactor;
    }

    /**
     * The ERIP payment passes through only when its purchaseId matches the expected one; otherwise
     * the error is logged and thrown.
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
            // The rethrow is unchanged, so the logged exception, or a ClassCastException from a
            // wrong argument type, reaches the caller as is.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
