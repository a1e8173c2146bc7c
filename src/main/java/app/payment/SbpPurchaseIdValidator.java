/*
 * Passes SbpPaymentInfo through unchanged when its purchaseId equals the expected one. Otherwise
 * it builds a common payment exception, reports it through the owning presenter's error reporter,
 * and throws it undeclared. The check runs inside invoke itself, and a null input fails at
 * getClass().
 */
package app.payment;

import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

public final class SbpPurchaseIdValidator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final PurchaseId purchaseId;

    public final SbpSheetPresenter owner;

    public SbpPurchaseIdValidator(PurchaseId purchaseId, SbpSheetPresenter sbpSheetPresenter) {
        super(1);
        this.purchaseId = purchaseId;
        this.owner = sbpSheetPresenter;
    }

    @Override
    public Object invoke(Object o) {
        SbpPaymentInfo sbp = (SbpPaymentInfo) o;
        sbp.getClass();
        if (sbp.purchaseId.equals(this.purchaseId)) {
            return sbp;
        }
        RuStorePaymentException.RuStorePaymentCommonException invalidIdException = new RuStorePaymentException.RuStorePaymentCommonException("Invalid purchase id for purchase with sbp", null, 2, null);
        // The report is made before the throw, so the mismatch is recorded whatever the caller
        // does with the exception.
        ErrorReporterHolder reporter = this.owner.reporter;
        reporter.getClass();
        reporting.ErrorReports.report(reporter.errorHandler, invalidIdException);
        throw sneakyThrow(invalidIdException);
    }

    // Throws the exception unchanged without declaring it, as the Kotlin callers expect
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
