/*
 * The check step of a saved-card payment. It passes the SavedCard through unchanged when its
 * purchase id equals the expected one. Otherwise it reports and throws a common payment exception,
 * so a result for another purchase never moves down the chain. Throwables leave unchecked through
 * rethrow.
 */
package app.payment;

import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

public final class PurchaseIdValidator2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PaymentStarter context;
    public final PurchaseId expectedPurchaseId;

    public PurchaseIdValidator2(PurchaseId purchaseId, PaymentStarter savedCardPaymentFlow) {
        super(1);
        this.expectedPurchaseId = purchaseId;
        this.context = savedCardPaymentFlow;
    }

    @Override
    public final Object invoke(Object o) {
        return i(o);
    }

    public final Object i(Object o) {
        try {
            SavedCard savedCard = (SavedCard) o;
            // savedCard.purchaseId must be non-null; the match depends on PurchaseId equality.
            if (savedCard.purchaseId.equals(this.expectedPurchaseId)) {
                return savedCard;
            }
            RuStorePaymentException.RuStorePaymentCommonException ruStorePaymentCommonException = new RuStorePaymentException.RuStorePaymentCommonException("Invalid purchase id for purchase with saved card", null, 2, null);
            // The mismatch is reported through the context's error reporter before it is thrown.
            app.logging.ErrorLogger.log(this.context.resources.errorReporter, ruStorePaymentCommonException);
            throw ruStorePaymentCommonException;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
