package app.payment;

/**
 * The subscription-update sheet's view model (SubscriptionUpdateFragment, which no code opens): its
 * state is DefaultCallbacks while loading, then a PaySheetContentCallback; selectMethod (the
 * fragment's setActivePaymentMethod, PaySheetAdapter kind 13) makes the chosen method the active one.
 * The code shows no request that loads the content.
 */
public final class SubscriptionUpdateViewModel extends androidx.lifecycle.ViewModel {
    public final observable.ObservableValue state = new observable.ObservableValue(DefaultCallbacks.INSTANCE);

    public final void selectMethod(PaySheetState method) {
        method.getClass();
        Object current = this.state.value;
        if (current instanceof PaySheetContentCallback && method instanceof PaymentMethod) {
            PaySheetContentCallback content = (PaySheetContentCallback) current;
            this.state.setValue(new PaySheetContentCallback(content.methods, (PaymentMethod) method, content.productImageUrl, content.productTitle));
        }
    }
}
