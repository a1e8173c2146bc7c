/*
 * Checks that an SbpBinding belongs to the expected purchase, and passes it through unchanged when
 * its purchaseId is equal. On a mismatch it builds a common payment exception, reports it through
 * the owning loader's error reporter, and then throws it undeclared. invoke delegates to i.
 */
package app.payment;

import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

public final class SbpBindingValidator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final PurchaseId purchaseId;

    public final EripPaymentLoader owner;

    public SbpBindingValidator(PurchaseId purchaseId, EripPaymentLoader sbpBindingPresenter) {
        super(1);
        this.purchaseId = purchaseId;
        this.owner = sbpBindingPresenter;
    }

    @Override
    public Object invoke(Object obj) {
        return i(obj);
    }

    public Object i(Object obj) {
        SbpBinding sbp = (SbpBinding) obj;
        // A null binding fails here with NullPointerException, before any id comparison.
        sbp.getClass();
        if (sbp.purchaseId.equals(this.purchaseId)) {
            return sbp;
        }
        RuStorePaymentException.RuStorePaymentCommonException invalidIdException = new RuStorePaymentException.RuStorePaymentCommonException("Invalid purchase id for purchase with sbp binding", null, 2, null);
        ErrorReporterHolder reporter = this.owner.reporter;
        reporter.getClass();
        // The report is made before the throw, so the mismatch is recorded whether or not the
        // caller catches the exception.
        reporting.ErrorReports.report(reporter.errorHandler, invalidIdException);
        throw sneakyThrow(invalidIdException);
    }

    // Throws the exception unchanged without declaring it, as the Kotlin callers expect
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
