package app.payment;

/**
 * The sheet view model as PurchaseResultFunction serves it: a started mobile-phone or new-card
 * payment updates the stored purchase type, posts its event and opens the payment page; an error
 * goes to onError. Nothing in the code builds one.
 */
public abstract class PaymentMethodsViewModel extends androidx.lifecycle.ViewModel {
    public final PurchaseTypeUpdater purchaseTypeUpdater;
    public final EventBusHolder eventSink;
    public final SettingsHolder settingsHolder;

    public PaymentMethodsViewModel(PurchaseTypeUpdater purchaseTypeUpdater, EventBusHolder eventSink, SettingsHolder settingsHolder) {
        this.purchaseTypeUpdater = purchaseTypeUpdater;
        this.eventSink = eventSink;
        this.settingsHolder = settingsHolder;
    }

    public abstract void onError(Throwable error);
}
