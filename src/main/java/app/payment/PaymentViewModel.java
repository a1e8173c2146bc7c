package app.payment;

import java.util.ArrayList;

import ru.rustore.sdk.pay.model.RuStorePaymentException;

public final class PaymentViewModel extends androidx.lifecycle.u0_2 {
    public final PaymentComponent sdkClient;
    public final l1.d_2 disposables;

    /**
     * PaymentComponent.instance must be set before this view model is created. Otherwise the
     * constructor throws RuStorePayClientNotCreated.
     */
    public PaymentViewModel() throws RuStorePaymentException.RuStorePayClientNotCreated {
        PaymentComponent instance = PaymentComponent.instance;
        if (instance == null) {
            throw new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it", null, 2, null);
        }
        this.sdkClient = instance;
        // Initializes the lazily created payment dependencies
        this.sdkClient.paymentDependencies.getValue();
        new ArrayList<>();
        n8.a_2 disposableContainer = new n8.a_2(DisposablesFactory.INSTANCE);
        this.disposables = new l1.d_2(15, disposableContainer);
    }

    // Disposes the collected subscriptions when the view model is cleared
    @Override
    public final void b() {
        this.sdkClient.paymentDependencies.getValue();
        ArrayList list = new ArrayList<>();
        new n8.c_2(2).c(DisposablesFactory.INSTANCE);
        int size = list.size();
        int index = 0;
        while (index < size) {
            Object item = list.get(index);
            index++;
            ((k8.h_2) item).b();
        }
    }
}
