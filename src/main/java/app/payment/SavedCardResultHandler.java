package app.payment;

import functions.UnaryFunction;
import intrinsics.FunctionBase;
import lang.VoidResult;
import ru.rustore.sdk.pay.model.RuStorePaymentException;

/**
 * Handles saved-card payment events. Success publishes the stored Success result, and error
 * reports a common exception.
 */
public final class SavedCardResultHandler extends FunctionBase implements UnaryFunction {
    public final PaymentHandler owner;
    public final Success resultPurchase;

    public SavedCardResultHandler(PaymentHandler paymentHandler, Success success) {
        this.owner = paymentHandler;
        this.resultPurchase = success;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        SavedCardEvent event = (SavedCardEvent) obj;
        event.getClass();
        boolean equals = event.equals(SavedCardSuccessEvent.INSTANCE);
        PaymentHandler paymentHandler = this.owner;
        if (equals) {
            SavedCardHolder value = (SavedCardHolder) paymentHandler.component.savedCardHolder.getValue();
            value.getClass();
            value.results.publish(this.resultPurchase, false);
        } else if (event.equals(SavedCardErrorEvent.INSTANCE)) {
            paymentHandler.onError(new RuStorePaymentException.RuStorePaymentCommonException("Error occurred during payment by saved card", null, 2, null));
        }
        return VoidResult.INSTANCE;
    }
}
