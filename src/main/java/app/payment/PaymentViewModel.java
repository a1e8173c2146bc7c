/*
 * A view model bound to the payment component singleton. Construction fails with a
 * client-not-created exception until that instance exists. It then reads a lazy value to
 * initialize the payment dependencies and wraps an observable value that starts at LOADED as its
 * disposables holder. sdkClient and component point to the same instance.
 */
package app.payment;

import java.util.ArrayList;

import ru.rustore.sdk.pay.model.RuStorePaymentException;

public final class PaymentViewModel extends androidx.lifecycle.ViewModel {
    public final PaymentComponent sdkClient;
    public final app.layout.TypedDelegate disposables;
    // The same component, under the name the web view client reads it by.
    public final PaymentComponent component;

    public PaymentViewModel() throws RuStorePaymentException.RuStorePayClientNotCreated {
        PaymentComponent instance = PaymentComponent.instance;
        // A null instance means the client was never initialized, and the view model can't be
        // built without it.
        if (instance == null) {
            throw new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it", null, 2, null);
        }
        this.sdkClient = instance;
        this.component = instance;
        // Initializes the lazily created payment dependencies
        this.sdkClient.lazyG2.getValue();
        new ArrayList<>();
        observable.ObservableValue disposableContainer = new observable.ObservableValue(WebResult.LOADED);
        this.disposables = new app.layout.TypedDelegate(15, disposableContainer);
    }

    // Disposes the collected subscriptions when the view model is cleared
    @Override
    public final void onCleared() {
        this.sdkClient.lazyG2.getValue();
        ArrayList list = new ArrayList<>();
        new subject.Subject(2).emit(WebResult.LOADED);
        int size = list.size();
        int index = 0;
        while (index < size) {
            Object item = list.get(index);
            index++;
            ((dispatch.Subscription) item).dispose();
        }
    }
}
