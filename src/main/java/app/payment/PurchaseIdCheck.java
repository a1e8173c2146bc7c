/*
 * Function that passes a NewCardPayment through only when its purchase id equals the expected one.
 * Otherwise it reports a common payment exception through the flow's error reporter holder and
 * throws it.
 */
package app.payment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.logging.ErrorLogger;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

public final class PurchaseIdCheck extends Lambda implements Function1 {
    public final PurchaseId expectedId;
    public final NewCardPaymentFlow flow;

    public PurchaseIdCheck(PurchaseId purchaseId, NewCardPaymentFlow newCardPaymentFlow) {
        super(1);
        this.expectedId = purchaseId;
        this.flow = newCardPaymentFlow;
    }

    @Override
    public final Object invoke(Object obj) {
        NewCardPayment newCard = (NewCardPayment) obj;
        newCard.getClass();
        // Each id check compares the payment's own id against the id captured when the function
        // was created.
        if (!newCard.purchaseId.equals(this.expectedId)) {
            RuStorePaymentException.RuStorePaymentCommonException exception =
                    new RuStorePaymentException.RuStorePaymentCommonException("Invalid purchase id for purchase with new card", null, 2, null);
            ErrorReporterHolder resources = this.flow.resources;
            resources.getClass();
            ErrorLogger.log(resources.errorReporter, exception);
            throw exception;
        }
        // The same payment object is returned, so the check can sit in a map step without changing
        // the value.
        return newCard;
    }
}
