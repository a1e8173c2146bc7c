package app.payment;

/**
 * The subscription-update sheet's view model (SubscriptionUpdateFragment, which no code opens): its
 * state is DefaultCallbacks while loading, then a PaySheetContentCallback; selectMethod (the
 * fragment's setActivePaymentMethod, PaySheetAdapter kind 13) makes the chosen method the active one.
 * The code shows no request that loads the content.
 */
public final class SubscriptionUpdateViewModel extends androidx.lifecycle.ViewModel {
    public final observable.ObservableValue state = new observable.ObservableValue(DefaultCallbacks.INSTANCE);
    // A started payment's purchase type and navigation event, kept for the newest observer, and the
    // navigator that opens the payment page (PurchaseEventHandler).
    public final subject.Subject purchaseTypeSubject = new subject.Subject(1);
    public final subject.Subject navigationSubject = new subject.Subject(1);
    public final NavigatorHolder clientHolder = PaymentComponent.instance != null ? (NavigatorHolder) PaymentComponent.instance.navigatorHolder.getValue() : null;

    // The method chosen on the sheet (PurchaseEventHandler mode 0) becomes the active one.
    public final void selectPaymentMethod(PaymentMethod method) {
        selectMethod(method);
    }

    public final void selectMethod(PaySheetState method) {
        method.getClass();
        Object current = this.state.value;
        if (current instanceof PaySheetContentCallback && method instanceof PaymentMethod) {
            PaySheetContentCallback content = (PaySheetContentCallback) current;
            this.state.setValue(new PaySheetContentCallback(content.methods, (PaymentMethod) method, content.productImageUrl, content.productTitle));
        }
    }
}
