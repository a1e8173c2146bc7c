/*
 * Checks that a purchase id reported on confirmation equals the expected one. A match returns
 * Unit. A mismatch builds a RuStorePaymentCommonException, logs it through the router's error
 * reporter and then throws it to the caller.
 */
package app.payment;

import kotlin.Unit;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

public final class PurchaseIdMatcher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PurchaseId expectedId;
    public final ViewModelRouter tracker;

    public PurchaseIdMatcher(PurchaseId expectedId, ViewModelRouter tracker) {
        super(1);
        this.expectedId = expectedId;
        this.tracker = tracker;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            PurchaseId purchaseId = ((PurchaseId) o);
            // A null id fails here with a NullPointerException before any comparison.
            purchaseId.getClass();
            if (purchaseId.equals(expectedId)) {
                return Unit.INSTANCE;
            }
            RuStorePaymentException.RuStorePaymentCommonException e = new RuStorePaymentException.RuStorePaymentCommonException("Mismatched purchase id on purchase confirmation", null, 2, null);
            ErrorReporterHolder reporter = tracker.errorReporter;
            reporter.getClass();
            app.logging.ErrorLogger.log(reporter.errorReporter, e);
            throw e;
        } catch (Throwable t) {
            // Both the mismatch exception and any failure while logging reach the caller
            // unchanged.
            throw sneakyThrow(t);
        }
    }

    // Rethrows the original throwable unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
