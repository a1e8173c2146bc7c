/*
 * Function that checks a MobilePhone account result against the purchase id it was built with. A
 * matching result is returned unchanged. A mismatch is logged through the starter's error reporter
 * and then thrown as a payment exception, so callers in a chain see either the same value or a
 * failure.
 */
package app.payment;

import app.logging.ErrorLogger;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

public final class PurchaseIdValidator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PurchaseId purchaseId;
    public final PaymentStarter reporter;

    public PurchaseIdValidator(PurchaseId purchaseId, PaymentStarter purchaseFlow) {
        super(1);
        this.purchaseId = purchaseId;
        this.reporter = purchaseFlow;
    }

    @Override
    public final Object invoke(Object obj) {
        return i(obj);
    }

    public final Object i(Object obj) {
        try {
            MobilePhone mobilePhone = (MobilePhone) obj;
            mobilePhone.getClass();
            if (mobilePhone.purchaseId.equals(this.purchaseId)) {
                return mobilePhone;
            }
            RuStorePaymentException.RuStorePaymentCommonException ruStorePaymentCommonException = new RuStorePaymentException.RuStorePaymentCommonException("Invalid purchase id for purchase with mobile phone account", null, 2, null);
            // The exception is reported before it is thrown, so the log entry exists even if the
            // caller swallows the throw.
            ErrorReporterHolder holder = this.reporter.errorReporterHolder;
            holder.getClass();
            ErrorLogger.report(holder.errorReporter, (Throwable) ruStorePaymentCommonException);
            throw ruStorePaymentCommonException;
        } catch (Throwable th) {
            // Any throwable, including a ClassCastException from a wrong input type, leaves
            // unchanged and undeclared.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
