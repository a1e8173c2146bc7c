/*
 * Callback run with an ExternalPaymentResult for a saved-card payment. ConfirmedPurchase publishes
 * the stored Success result through the saved card holder, PendingPurchase reports a common
 * payment error to the owner's onError, and any other result is ignored. It always returns Unit.
 */
package app.payment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

public final class SavedCardResultHandler extends Lambda implements Function1 {
    public final PaymentHandler owner;
    public final Success resultPurchase;

    public SavedCardResultHandler(PaymentHandler paymentHandler, Success success) {
        super(1);
        this.owner = paymentHandler;
        this.resultPurchase = success;
    }

    @Override
    public final Object invoke(Object obj) {
        ExternalPaymentResult event = (ExternalPaymentResult) obj;
        event.getClass();
        // Results are matched with equals against the singleton instances; a null result has
        // already thrown at the getClass() call above.
        boolean equals = event.equals(ConfirmedPurchase.INSTANCE);
        PaymentHandler paymentHandler = this.owner;
        if (equals) {
            SavedCardHolder value = (SavedCardHolder) paymentHandler.component.savedCardHolder.getValue();
            value.getClass();
            value.results.publish(this.resultPurchase, false);
        } else if (event.equals(PendingPurchase.INSTANCE)) {
            paymentHandler.onError(new RuStorePaymentException.RuStorePaymentCommonException("Error occurred during payment by saved card", null, 2, null));
        }
        return Unit.INSTANCE;
    }
}
