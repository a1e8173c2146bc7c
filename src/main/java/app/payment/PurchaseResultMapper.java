/*
 * Converts an internal PurchaseResult into the payment SDK's outcome. A Success becomes a
 * ProductPurchaseResult returned as the value, while a cancellation or failure is thrown as the
 * SDK's matching payment exception. Any other result type is first reported through the
 * PurchaseStarter's error reporter and then thrown as a common payment exception. invoke delegates
 * to i, and every exception leaves undeclared through sneakyThrow.
 */
package app.payment;

import ru.rustore.sdk.pay.model.ProductPurchaseResult;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

public final class PurchaseResultMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final PurchaseStarter purchaseStarter;

    public PurchaseResultMapper(PurchaseStarter purchaseStarter) {
        super(1);
        this.purchaseStarter = purchaseStarter;
    }

    @Override
    public Object invoke(Object o) {
        return i(o);
    }

    public Object i(Object o) {
        PurchaseResult result = (PurchaseResult) o;
        // A null result throws NullPointerException before any branch runs.
        result.getClass();
        if (result instanceof Success) {
            PurchaseRecord purchase = ((Success) result).purchase;
            // Quantity comes from purchaseInfo.getQuantity(); the other values are copied straight
            // from the PurchaseRecord.
            return new ProductPurchaseResult(purchase.orderId, purchase.purchaseId, purchase.productId, purchase.invoiceId, purchase.purchaseType, purchase.productType, purchase.purchaseInfo.getQuantity(), purchase.sandbox);
        } else if (result instanceof PaymentCancelled) {
            PaymentCancelled purchaseCancelled = (PaymentCancelled) result;
            throw sneakyThrow(new RuStorePaymentException.ProductPurchaseCancelled(purchaseCancelled.orderId, purchaseCancelled.purchaseId, purchaseCancelled.invoiceId));
        } else if (result instanceof PaymentFailure2) {
            PaymentFailure2 purchaseException = (PaymentFailure2) result;
            // The failure's own cause travels inside the thrown exception, along with its ids,
            // quantity, types and sandbox flag.
            throw sneakyThrow(new RuStorePaymentException.ProductPurchaseException(purchaseException.orderId, purchaseException.purchaseId, purchaseException.productId, purchaseException.invoiceId, purchaseException.quantity, purchaseException.purchaseType, purchaseException.sandbox, purchaseException.productType, purchaseException.cause));
        } else {
            // The message names the unexpected class. For example, a result class named Pending
            // gives "Incorrect type of purchase result: Pending".
            String obj = "Incorrect type of purchase result: ".concat(result.getClass().getSimpleName());
            RuStorePaymentException.RuStorePaymentCommonException exc = new RuStorePaymentException.RuStorePaymentCommonException(obj, null, 2, null);
            ErrorReporterHolder reporter = this.purchaseStarter.reporter;
            reporter.getClass();
            // Reporting happens before the throw, so the report is made whatever the caller then
            // does with the exception.
            reporting.ErrorReports.report(reporter.errorHandler, exc);
            throw sneakyThrow(exc);
        }
    }

    // Throws the exception unchanged without declaring it, as the Kotlin callers expect
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
